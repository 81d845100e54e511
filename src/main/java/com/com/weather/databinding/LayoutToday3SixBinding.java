/*
 * Wraps a ConstraintLayout-rooted layout made of six child views that share one item layout type.
 * Each child is found by ID and turned into its own ItemNineGridBinding. inflate builds the tree
 * from R.layout.sbsr and defers to bind. bind finds each child view, builds its nested binding
 * immediately, and moves on to the next. The first missing ID aborts the whole bind with a
 * NullPointerException naming it.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutToday3SixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six fields is a nested binding rather than a view. Callers reach that child's
   * inner views through it, and its root is the child found by ID in bind.
   */
  @NonNull
  public final ItemNineGridBinding layoutAirPressure;

  @NonNull
  public final ItemNineGridBinding layoutDewPoint;

  @NonNull
  public final ItemNineGridBinding layoutFeelsLike;

  @NonNull
  public final ItemNineGridBinding layoutHumidity;

  @NonNull
  public final ItemNineGridBinding layoutUvIndex;

  @NonNull
  public final ItemNineGridBinding layoutVisibility;

  /**
   * The constructor is private so that only bind can create an instance, after all six nested
   * bindings were built.
   */
  private LayoutToday3SixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNineGridBinding layoutAirPressure,
      @NonNull ItemNineGridBinding layoutDewPoint,
      @NonNull ItemNineGridBinding layoutFeelsLike,
      @NonNull ItemNineGridBinding layoutHumidity,
      @NonNull ItemNineGridBinding layoutUvIndex,
      @NonNull ItemNineGridBinding layoutVisibility) {
    this.rootView = rootView;
    this.layoutAirPressure = layoutAirPressure;
    this.layoutDewPoint = layoutDewPoint;
    this.layoutFeelsLike = layoutFeelsLike;
    this.layoutHumidity = layoutHumidity;
    this.layoutUvIndex = layoutUvIndex;
    this.layoutVisibility = layoutVisibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday3SixBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday3SixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually. This keeps root pointing at the
    // layout's own root view, which bind and the nested bindings rely on.
    View root = inflater.inflate(R.layout.sbsr, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday3SixBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.rbewrtbo;
      // Only the ID is checked at this level, so the child is found as a plain View. Its inner
      // structure is checked by the nested bind below.
      View layoutAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirPressure == null) {
        break missingId;
      }
      // This runs before the next lookup, so any exception from the nested bind propagates out of
      // this method before later IDs are checked.
      ItemNineGridBinding binding_layoutAirPressure = ItemNineGridBinding.bind(layoutAirPressure);

      id = R.id.rtrousbo;
      View layoutDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutDewPoint == null) {
        break missingId;
      }
      ItemNineGridBinding binding_layoutDewPoint = ItemNineGridBinding.bind(layoutDewPoint);

      id = R.id.bwsrbtrur;
      View layoutFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeelsLike == null) {
        break missingId;
      }
      ItemNineGridBinding binding_layoutFeelsLike = ItemNineGridBinding.bind(layoutFeelsLike);

      id = R.id.urubs;
      View layoutHumidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumidity == null) {
        break missingId;
      }
      ItemNineGridBinding binding_layoutHumidity = ItemNineGridBinding.bind(layoutHumidity);

      id = R.id.wwoeo;
      View layoutUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutUvIndex == null) {
        break missingId;
      }
      ItemNineGridBinding binding_layoutUvIndex = ItemNineGridBinding.bind(layoutUvIndex);

      id = R.id.rswbobu;
      View layoutVisibility = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisibility == null) {
        break missingId;
      }
      ItemNineGridBinding binding_layoutVisibility = ItemNineGridBinding.bind(layoutVisibility);

      // The root is cast here, after every child binding exists, so a root of another type fails
      // only at this point.
      return new LayoutToday3SixBinding((ConstraintLayout) rootView, binding_layoutAirPressure,
          binding_layoutDewPoint, binding_layoutFeelsLike, binding_layoutHumidity,
          binding_layoutUvIndex, binding_layoutVisibility);
    }
    // Example: if the humidity child is missing, the first three nested bindings are built and
    // then discarded, and id holds R.id.urubs. The exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
