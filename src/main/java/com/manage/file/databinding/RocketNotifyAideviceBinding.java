/*
 * Binds the layout R.layout.ortwroru: a RelativeLayout root with one ImageView child,
 * R.id.tborrrooo, held as icClose. The view created by inflate is passed to bind, which fetches
 * that child once or throws a NullPointerException naming R.id.tborrrooo.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyAideviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  private RocketNotifyAideviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyAideviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyAideviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with parent.addView below
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ortwroru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyAideviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tborrrooo;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new RocketNotifyAideviceBinding((RelativeLayout) rootView, icClose);
    }
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
