/*
 * Binds R.layout.sssurbw, a RelativeLayout holding a single AppCompatImageView exposed as
 * tvContent. As in the other single-view binding, bind checks its one id directly and throws
 * without a labeled block.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutMarkerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tvContent;

  private LayoutMarkerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.sssurbw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerviewBinding bind(@NonNull View rootView) {
    int id = R.id.reosubrtb;
    // The declared type makes this an AppCompatImageView lookup. A view of another type under
    // R.id.reosubrtb throws ClassCastException instead of returning null.
    AppCompatImageView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast passes only when the root is a RelativeLayout.
    return new LayoutMarkerviewBinding((RelativeLayout) rootView, tvContent);
  }
}
