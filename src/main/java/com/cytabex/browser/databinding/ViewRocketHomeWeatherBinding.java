/*
 * Binds a ConstraintLayout root to two AppCompatTextViews and one AppCompatImageView, each found
 * by id. Both inflate methods finish in bind. bind creates the holder only after all three lookups
 * succeed, and otherwise throws a NullPointerException naming the first missing resource. The
 * fields are final, so a holder always points at the views found during that one bind call.
 * getRoot returns the ConstraintLayout for adding to a parent.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewRocketHomeWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeWeatherAddress;

  @NonNull
  public final AppCompatTextView homeWeatherTemperature;

  @NonNull
  public final AppCompatImageView weatherIcon;

  private ViewRocketHomeWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeWeatherAddress,
      @NonNull AppCompatTextView homeWeatherTemperature,
      @NonNull AppCompatImageView weatherIcon) {
    this.rootView = rootView;
    this.homeWeatherAddress = homeWeatherAddress;
    this.homeWeatherTemperature = homeWeatherTemperature;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. The manual addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.oooott, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketHomeWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The three lookups run in declaration order. The first null exits to the throw with id still
    // set to that child's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.buer;
      AppCompatTextView homeWeatherAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherAddress == null) {
        break missingId;
      }

      id = R.id.rero;
      AppCompatTextView homeWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.rwbooewbt;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root other than a ConstraintLayout throws
      // ClassCastException.
      return new ViewRocketHomeWeatherBinding((ConstraintLayout) rootView, homeWeatherAddress,
          homeWeatherTemperature, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name derived from the failing id.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
