/*
 * Wraps the ad item layout, whose root is itself a CardView, without doing any child lookups. bind
 * checks the root for null and casts it. It stores the same view as both the private root and the
 * public nativeAdLl field, so those two fields always refer to one object.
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

/**
 * 首页中广告的布局
 */
public final class ItemRocketHomeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView nativeAdLl;

  private ItemRocketHomeAdBinding(@NonNull CardView rootView, @NonNull CardView nativeAdLl) {
    this.rootView = rootView;
    this.nativeAdLl = nativeAdLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach to the parent. When attachToParent is true, the addView call that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.eoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketHomeAdBinding bind(@NonNull View rootView) {
    // This is the only failure path in bind. A null root throws a NullPointerException with a
    // message taken from StringCipher.decode, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] { }));
    }

    // Both casts throw ClassCastException if the inflated root is not a CardView.
    CardView nativeAdLl = (CardView) rootView;
    CardView rootView_ = (CardView) rootView;

    return new ItemRocketHomeAdBinding(rootView_, nativeAdLl);
  }
}
