/*
 * Holds a header layout rooted in a ConstraintLayout and exposes three ImageViews, a LinearLayout
 * and two TextViews as final fields. inflate builds the view tree from R.layout.owtreew and passes
 * its root to bind. bind resolves the six child ids in field order and returns a binding only when
 * every one is found. The tvLocation lookup uses R.id.orbburr, the same id the main weather widget
 * bindings use for their tvLocation.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutHeadBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExt;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeadBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExt, @NonNull ImageView ivLocation, @NonNull LinearLayout llLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExt = ivExt;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. addView runs afterwards, and
    // only when attaching is requested.
    View root = inflater.inflate(R.layout.owtreew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ooorbooe;
      // The assignment fixes the type findChildViewById returns. A view with this id that is not
      // an ImageView throws ClassCastException here rather than returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ortwo;
      ImageView ivExt = ViewBindings.findChildViewById(rootView, id);
      if (ivExt == null) {
        break missingId;
      }

      id = R.id.obrtrbwr;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.oo;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.orbburr;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.rrboewb;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, but the cast still fails if the root is not
      // a ConstraintLayout.
      return new LayoutHeadBackBinding((ConstraintLayout) rootView, ivBack, ivExt, ivLocation,
          llLocation, tvLocation, tvTitle);
    }
    // The label lets a single throw serve all six lookups. id still holds the value assigned just
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
