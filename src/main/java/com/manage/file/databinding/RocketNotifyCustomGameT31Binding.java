/*
 * Gives typed access to the rocket_notify_custom_game_t31 layout, whose RelativeLayout root holds
 * two image views, ic_close and ic_content. Both inflate overloads pass the inflated root to bind.
 * bind looks up ic_close and then ic_content, builds the binding only if both exist, and otherwise
 * throws naming the first missing id.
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

public final class RocketNotifyCustomGameT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icContent;

  /**
   * Private so that only bind creates instances. Both parameters are ImageViews, so swapping
   * icClose and icContent here would compile but mix up the fields.
   */
  private RocketNotifyCustomGameT31Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icClose, @NonNull ImageView icContent) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.icContent = icContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyCustomGameT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyCustomGameT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, not parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.rocket_notify_custom_game_t31, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static RocketNotifyCustomGameT31Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id holds the last id tried. If both views are missing, the error names ic_close, because the
    // search stops before ic_content is looked up.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_content;
      ImageView icContent = ViewBindings.findChildViewById(rootView, id);
      if (icContent == null) {
        break missingId;
      }

      return new RocketNotifyCustomGameT31Binding((RelativeLayout) rootView, icClose, icContent);
    }
    // getResourceName converts the failing id to its full name, which is appended to the
    // StringCipher.decode result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
