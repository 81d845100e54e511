/*
 * Wraps the R.layout.bwerueb layout, a ConstraintLayout root with two TextViews, in a binding
 * whose fields point at those views. inflate builds the view tree and passes its root to bind;
 * bind can also be called directly on a root inflated elsewhere. Either way the constructor only
 * runs once both TextViews are found.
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

public final class ViewSkuItemYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clYearRoot;

  @NonNull
  public final TextView tvYearCurrencyCode;

  @NonNull
  public final TextView tvYearValue;

  private ViewSkuItemYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clYearRoot, @NonNull TextView tvYearCurrencyCode,
      @NonNull TextView tvYearValue) {
    this.rootView = rootView;
    this.clYearRoot = clYearRoot;
    this.tvYearCurrencyCode = tvYearCurrencyCode;
    this.tvYearValue = tvYearValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bwerueb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuItemYearBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Leaving the block by break skips the return, so id at that point is the id of the lookup
    // that failed; e.g. if rwsr is found and osrtr is not, the message names osrtr.
    missingId: {
      ConstraintLayout clYearRoot = (ConstraintLayout) rootView;

      id = R.id.rwsr;
      TextView tvYearCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCurrencyCode == null) {
        break missingId;
      }

      id = R.id.osrtr;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      return new ViewSkuItemYearBinding((ConstraintLayout) rootView, clYearRoot, tvYearCurrencyCode,
          tvYearValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
