/*
 * Binds the layout R.layout.rrs, whose RelativeLayout root must contain a CardView with id
 * R.id.sruswrwu; bind looks it up once and stores it in cardView, or throws an exception naming
 * the id when it is absent.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class PopProcessStopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  private PopProcessStopBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProcessStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProcessStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProcessStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sruswrwu;
      // findChildViewById searches the root's descendants, not the root itself, so the CardView
      // has to be nested inside the root. It also returns null when the view passed in is not a
      // ViewGroup, which leads to the exception below.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new PopProcessStopBinding((RelativeLayout) rootView, cardView);
    }
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
