/*
 * Holds typed references to the icon, text and value views of one item laid out under a
 * ConstraintLayout root. inflate creates the item from its layout resource and passes the root to
 * bind. bind finds the three children by id in that order, throws a NullPointerException naming
 * the first id it cannot find, and otherwise builds the binding.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class ItemNineGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView value;

  private ItemNineGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView text, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so the returned root is the item and still
    // gets layout params from parent; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.rtuoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon in ItemTravelAdviceBinding uses the same id; the lookup covers only the views
      // under rootView, so each item finds its own icon.
      id = R.id.oworoor;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.bsrrorrsr;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rortore;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemNineGridBinding((ConstraintLayout) rootView, icon, text, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
