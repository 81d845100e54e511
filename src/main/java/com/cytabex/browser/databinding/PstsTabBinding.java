/*
 * Wraps one inflated tab layout, holding its RelativeLayout root and two TextViews found by id.
 * Callers either inflate R.layout.tueuuoo through an inflate overload, which hands the new root to
 * bind, or call bind on a view they already hold. bind resolves both children before the
 * constructor runs, so a finished binding never holds a null view.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class PstsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pstsTabTitle;

  @NonNull
  public final TextView redCountLoaded;

  private PstsTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView pstsTabTitle,
      @NonNull TextView redCountLoaded) {
    this.rootView = rootView;
    this.pstsTabTitle = pstsTabTitle;
    this.redCountLoaded = redCountLoaded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PstsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PstsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but returns the
    // inflated view rather than parent. Attaching is then done by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tueuuoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PstsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.buow;
      TextView pstsTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (pstsTabTitle == null) {
        break missingId;
      }

      id = R.id.towbtw;
      TextView redCountLoaded = ViewBindings.findChildViewById(rootView, id);
      if (redCountLoaded == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PstsTabBinding((RelativeLayout) rootView, pstsTabTitle, redCountLoaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
