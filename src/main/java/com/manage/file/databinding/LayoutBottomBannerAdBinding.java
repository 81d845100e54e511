/*
 * Wraps a CardView layout whose only exposed view is the root itself. bind checks for a null root
 * and casts it, with no child lookups, so any CardView root binds successfully.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.manage.file.R;

import evlenia.StringCipher;

public final class LayoutBottomBannerAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView nativeAdLayout;

  private LayoutBottomBannerAdBinding(@NonNull CardView rootView,
      @NonNull CardView nativeAdLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbborwss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBannerAdBinding bind(@NonNull View rootView) {
    // This null test throws with only the StringCipher text as its message, since no resource id
    // is involved.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.getString(new byte[]{}, new byte[]{}));
    }

    // nativeAdLayout and the private root are the same object, so getRoot and the public field
    // reach the same view.
    CardView nativeAdLayout = (CardView) rootView;

    return new LayoutBottomBannerAdBinding((CardView) rootView, nativeAdLayout);
  }
}
