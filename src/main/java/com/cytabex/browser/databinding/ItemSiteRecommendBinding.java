/*
 * Binds the site-recommendation cell (R.layout.oer): a FrameLayout root with an image and a name
 * label. It follows the same inflate-then-bind path as the site-group child cell but has no
 * add-state icon, so bind checks two children instead of three before constructing the binding.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemSiteRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as the root, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private ItemSiteRecommendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated layout params. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.oer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.owsrr;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Reached only if the image was found, so a failure here leaves id at R.id.brorw and the
      // thrown message ends with that resource's name.
      id = R.id.brorw;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemSiteRecommendBinding((FrameLayout) rootView, container, itemImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
