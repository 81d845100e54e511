/*
 * Binds the R.layout.oretu layout, a ConstraintLayout root with two TextViews, to typed fields,
 * either by inflating it through inflate or by wrapping an existing root in bind. Both inflate
 * overloads end in bind, which looks up each TextView and only then calls the private constructor,
 * so a returned binding has every field set.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewSkuItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clMonthRoot;

  @NonNull
  public final TextView tvMonthCurrencyCode;

  @NonNull
  public final TextView tvMonthValue;

  private ViewSkuItemMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthRoot, @NonNull TextView tvMonthCurrencyCode,
      @NonNull TextView tvMonthValue) {
    this.rootView = rootView;
    this.clMonthRoot = clMonthRoot;
    this.tvMonthCurrencyCode = tvMonthCurrencyCode;
    this.tvMonthValue = tvMonthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation instead of through inflate, so the
    // returned view is always the layout root; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.oretu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuItemMonthBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clMonthRoot = (ConstraintLayout) rootView;

      id = R.id.ouboboo;
      TextView tvMonthCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCurrencyCode == null) {
        break missingId;
      }

      id = R.id.ooorw;
      TextView tvMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthValue == null) {
        break missingId;
      }

      return new ViewSkuItemMonthBinding((ConstraintLayout) rootView, clMonthRoot,
          tvMonthCurrencyCode, tvMonthValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
