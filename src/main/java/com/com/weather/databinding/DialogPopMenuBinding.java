/*
 * Binds R.layout.tsur, whose LinearLayout root holds two AppCompatTextView children kept as
 * tvCelsius and tvFahrenheit. inflate produces the view and bind resolves both children, returning
 * a binding only when both exist.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class DialogPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCelsius;

  @NonNull
  public final AppCompatTextView tvFahrenheit;

  private DialogPopMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCelsius,
      @NonNull AppCompatTextView tvFahrenheit) {
    this.rootView = rootView;
    this.tvCelsius = tvCelsius;
    this.tvFahrenheit = tvFahrenheit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the result is the LinearLayout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.tsur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tvCelsius is checked before tvFahrenheit, so if both are absent the error names
      // R.id.eowroso.
      id = R.id.eowroso;
      AppCompatTextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.rss;
      // A view under this id that is not an AppCompatTextView fails with ClassCastException at
      // this assignment rather than being treated as missing.
      AppCompatTextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here instead of the
      // missing-view error.
      return new DialogPopMenuBinding((LinearLayout) rootView, tvCelsius, tvFahrenheit);
    }
    // getResourceName converts the int id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
