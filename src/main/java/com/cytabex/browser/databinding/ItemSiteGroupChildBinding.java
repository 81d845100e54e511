/*
 * Binds the child cell layout of a site group (R.layout.rureeour): a FrameLayout root holding an
 * add-state icon, an image and a name label. bind resolves the three children in that order and
 * stops at the first absent one, throwing with its resource name. inflate is a convenience that
 * loads the layout and calls bind.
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

public final class ItemSiteGroupChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it both for this field and for
   * the root, so container and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView itemAddState;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private ItemSiteGroupChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView itemAddState, @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.itemAddState = itemAddState;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rureeour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteGroupChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-id exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rootoubo;
      ImageView itemAddState = ViewBindings.findChildViewById(rootView, id);
      if (itemAddState == null) {
        break missingId;
      }

      // R.id.owsrr and R.id.brorw are also the ids ItemSiteRecommendBinding looks up, so both
      // layouts expose their image and name under the same ids.
      id = R.id.owsrr;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.brorw;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemSiteGroupChildBinding((FrameLayout) rootView, container, itemAddState,
          itemImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
