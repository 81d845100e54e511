/*
 * Wraps an inflated tab page layout whose root is a ConstraintLayout and exposes its gallery
 * indicator, its empty-state LinearLayout and its GalleryView as final fields. Both inflate
 * overloads inflate the layout resource and hand the root to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when all three are found. A missing child ends
 * binding with a NullPointerException whose message ends with that id's resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.cytabex.browser.ui.tab.gallery.GalleryView;
import com.cytabex.browser.view.GalleryIndicator;

import evlenia.StringCipher;

public final class LayoutTabPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalleryIndicator indicator;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final GalleryView tabList;

  private LayoutTabPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleryIndicator indicator, @NonNull LinearLayout llEmpty,
      @NonNull GalleryView tabList) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llEmpty = llEmpty;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabPageItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    // For example, if indicator is found but ll_empty is not, tab_list is never searched and the
    // message names ll_empty.
    int id;
    missingId: {
      id = R.id.indicator;
      GalleryIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tab_list;
      GalleryView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutTabPageItemBinding((ConstraintLayout) rootView, indicator, llEmpty, tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
                .concat(missingId));
  }

  @NonNull
  public static LayoutTabPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
