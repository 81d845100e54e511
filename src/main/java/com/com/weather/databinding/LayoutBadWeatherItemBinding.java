/*
 * Wraps one inflated card layout and exposes its root CardView plus five child views as final
 * fields. Callers either inflate R.layout.orsowt or pass an existing view to bind, and both routes
 * end in bind. bind looks up each child id in a fixed order and throws as soon as one is missing.
 * The constructor is private, so every instance comes from a view tree that bind has fully
 * checked.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutBadWeatherItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIssued;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private LayoutBadWeatherItemBinding(@NonNull CardView rootView, @NonNull LinearLayout clContent,
      @NonNull TextView tvExpires, @NonNull TextView tvHint, @NonNull TextView tvIssued,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvExpires = tvExpires;
    this.tvHint = tvHint;
    this.tvIssued = tvIssued;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and attaching happens in the next step. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.orsowt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadWeatherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.owubb;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.wbrswwe;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.owubrt;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.soeob;
      TextView tvIssued = ViewBindings.findChildViewById(rootView, id);
      if (tvIssued == null) {
        break missingId;
      }

      id = R.id.ooout;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new LayoutBadWeatherItemBinding((CardView) rootView, clContent, tvExpires, tvHint,
          tvIssued, tvStatus);
    }
    // This line runs only after a break, so id holds the first lookup that failed. For example, if
    // tvHint is absent, the message names R.id.owubrt and tvIssued is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
