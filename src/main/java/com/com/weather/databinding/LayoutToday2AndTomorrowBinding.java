/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout, so callers
 * can skip repeated ID lookups. Both inflate overloads build the view tree from R.layout.swt and
 * pass it to bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it can't find. All fields are final and set once in
 * the private constructor, so an instance exists only when every lookup succeeded.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutToday2AndTomorrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into both, so it is
   * not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvHourTip;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so instances come only from bind, after every child was found.
   */
  private LayoutToday2AndTomorrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView line,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvHourTip,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTip,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.line = line;
    this.rvList = rvList;
    this.tvDays = tvDays;
    this.tvDetails = tvDetails;
    this.tvHourTip = tvHourTip;
    this.tvTemperature = tvTemperature;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday2AndTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday2AndTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and attaching is done below. Attaching through inflate would return the
    // parent instead of the layout's own root, and that root is what bind needs.
    View root = inflater.inflate(R.layout.swt, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent true must also supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday2AndTomorrowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // If the root isn't a ConstraintLayout, this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.rrrtbbssb;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rtrbbwreb;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.ttwrrsu;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.eoroooo;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.ub;
      AppCompatTextView tvHourTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTip == null) {
        break missingId;
      }

      id = R.id.wtbrro;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.ortr;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.brur;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutToday2AndTomorrowBinding((ConstraintLayout) rootView, layout2, line, rvList,
          tvDays, tvDetails, tvHourTip, tvTemperature, tvTip, tvTips);
    }
    // Example: if line and rvList are found but tvDays is absent, id holds R.id.ttwrrsu. The
    // message then names that resource in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
