/*
 * Wraps a layout whose root is a CardView. The binding has no child lookups, and its one public
 * field, nativeAdLl, refers to the root itself. Both inflate methods end in bind, which rejects a
 * null view and otherwise casts it to CardView.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewRocketHomeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView nativeAdLl;

  private ViewRocketHomeAdBinding(@NonNull CardView rootView, @NonNull CardView nativeAdLl) {
    this.rootView = rootView;
    this.nativeAdLl = nativeAdLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so bind receives the
    // card.
    View root = inflater.inflate(R.layout.bure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketHomeAdBinding bind(@NonNull View rootView) {
    // This binding has no child lookup that could fail, so a null root is checked explicitly. The
    // message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(new byte[]{},
              new byte[]{}));
    }

    // Same instance as the root. A view that is not a CardView throws ClassCastException here.
    CardView nativeAdLl = (CardView) rootView;

    return new ViewRocketHomeAdBinding((CardView) rootView, nativeAdLl);
  }
}
