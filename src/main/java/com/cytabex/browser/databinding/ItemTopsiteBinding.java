/*
 * Binds the top-site item layout (R.layout.oso): a LinearLayout root that is also exposed as
 * itemRoot, with an icon and a title inside. bind looks up the icon, casts the root, then looks up
 * the title. The binding is built only when both children exist; otherwise the missing child's
 * resource name is thrown.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemTopsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconTopSite;

  /**
   * Same view as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatTextView titleTopSite;

  private ItemTopsiteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconTopSite, @NonNull LinearLayout itemRoot,
      @NonNull AppCompatTextView titleTopSite) {
    this.rootView = rootView;
    this.iconTopSite = iconTopSite;
    this.itemRoot = itemRoot;
    this.titleTopSite = titleTopSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopsiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oesrbsreo;
      AppCompatImageView iconTopSite = ViewBindings.findChildViewById(rootView, id);
      if (iconTopSite == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing icon is reported before a wrong root
      // type would raise ClassCastException, while a missing title is checked only after the cast
      // succeeds.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // A failure here leaves id at R.id.bwwr, which the code after the block converts to a
      // resource name.
      id = R.id.bwwr;
      AppCompatTextView titleTopSite = ViewBindings.findChildViewById(rootView, id);
      if (titleTopSite == null) {
        break missingId;
      }

      return new ItemTopsiteBinding((LinearLayout) rootView, iconTopSite, itemRoot, titleTopSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
