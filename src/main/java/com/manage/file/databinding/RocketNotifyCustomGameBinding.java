/*
 * Gives typed access to the rocket_notify_custom_game layout, whose RelativeLayout root needs just
 * one child, the ImageView with id ic_close. inflate builds the layout and hands its root to bind.
 * bind either finds that view and builds the binding or throws naming ic_close.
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

public final class RocketNotifyCustomGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Private so that instances come only from bind, once ic_close has been found.
   */
  private RocketNotifyCustomGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyCustomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyCustomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.rocket_notify_custom_game, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast below requires rootView to be a RelativeLayout, and the child with ic_close must be
   * an ImageView.
   */
  @NonNull
  public static RocketNotifyCustomGameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With a single lookup, a break can only mean ic_close was absent.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      return new RocketNotifyCustomGameBinding((RelativeLayout) rootView, icClose);
    }
    // The resource name is appended to the StringCipher.decode result to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
