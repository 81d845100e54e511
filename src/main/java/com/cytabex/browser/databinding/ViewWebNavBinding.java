/*
 * Binds the R.layout.bsoreb layout, a LinearLayout root holding an AppCompatTextView, four
 * LinearLayouts and four AppCompatImageViews, to typed fields. inflate builds the tree and passes
 * its root to bind, which can also take a root inflated elsewhere. bind looks the nine children up
 * in a fixed order and builds the binding only after all are found, so the first absent one in
 * that order is the one reported, even if later ones are absent too.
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

public final class ViewWebNavBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView navTabsNumberText;

  @NonNull
  public final LinearLayout navWebAdvance;

  @NonNull
  public final AppCompatImageView navWebAdvanceIcon;

  @NonNull
  public final LinearLayout navWebBack;

  @NonNull
  public final AppCompatImageView navWebBackIcon;

  @NonNull
  public final LinearLayout navWebHome;

  @NonNull
  public final AppCompatImageView navWebHomeIcon;

  @NonNull
  public final LinearLayout navWebTab;

  @NonNull
  public final AppCompatImageView navWebTabIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewWebNavBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView navTabsNumberText, @NonNull LinearLayout navWebAdvance,
      @NonNull AppCompatImageView navWebAdvanceIcon, @NonNull LinearLayout navWebBack,
      @NonNull AppCompatImageView navWebBackIcon, @NonNull LinearLayout navWebHome,
      @NonNull AppCompatImageView navWebHomeIcon, @NonNull LinearLayout navWebTab,
      @NonNull AppCompatImageView navWebTabIcon) {
    this.rootView = rootView;
    this.navTabsNumberText = navTabsNumberText;
    this.navWebAdvance = navWebAdvance;
    this.navWebAdvanceIcon = navWebAdvanceIcon;
    this.navWebBack = navWebBack;
    this.navWebBackIcon = navWebBackIcon;
    this.navWebHome = navWebHome;
    this.navWebHomeIcon = navWebHomeIcon;
    this.navWebTab = navWebTab;
    this.navWebTabIcon = navWebTabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate so it returns the new root, not parent; attaching is done by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bsoreb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebNavBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block id names
    // the view just not found; e.g. with rrbruwoos and wrrerrowr found but bbbutw absent, id is
    // R.id.bbbutw.
    missingId: {
      id = R.id.rrbruwoos;
      AppCompatTextView navTabsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (navTabsNumberText == null) {
        break missingId;
      }

      id = R.id.wrrerrowr;
      LinearLayout navWebAdvance = ViewBindings.findChildViewById(rootView, id);
      if (navWebAdvance == null) {
        break missingId;
      }

      id = R.id.bbbutw;
      AppCompatImageView navWebAdvanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (navWebAdvanceIcon == null) {
        break missingId;
      }

      id = R.id.bwosrrrtw;
      LinearLayout navWebBack = ViewBindings.findChildViewById(rootView, id);
      if (navWebBack == null) {
        break missingId;
      }

      id = R.id.brrb;
      AppCompatImageView navWebBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (navWebBackIcon == null) {
        break missingId;
      }

      id = R.id.botbbebo;
      LinearLayout navWebHome = ViewBindings.findChildViewById(rootView, id);
      if (navWebHome == null) {
        break missingId;
      }

      id = R.id.uouw;
      AppCompatImageView navWebHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navWebHomeIcon == null) {
        break missingId;
      }

      id = R.id.te;
      LinearLayout navWebTab = ViewBindings.findChildViewById(rootView, id);
      if (navWebTab == null) {
        break missingId;
      }

      id = R.id.btoor;
      AppCompatImageView navWebTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (navWebTabIcon == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a root of the wrong type with
      // every child present fails with ClassCastException.
      return new ViewWebNavBinding((LinearLayout) rootView, navTabsNumberText, navWebAdvance,
          navWebAdvanceIcon, navWebBack, navWebBackIcon, navWebHome, navWebHomeIcon, navWebTab,
          navWebTabIcon);
    }
    // getResourceName returns the package:type/entry form, and the resulting NullPointerException
    // is thrown from bind, so both inflate overloads propagate it too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
