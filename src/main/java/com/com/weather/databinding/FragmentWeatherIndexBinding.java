/*
 * Gives typed access to the views of R.layout.rbtbbw: an ImageView, a RelativeLayout, a
 * RecyclerView, a plain View and a TextView, all under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind checks the five ids in declaration order and returns a binding
 * only when every view is found; the first one missing ends the lookups and is named in a
 * NullPointerException. Fields are final and set once through the private constructor.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class FragmentWeatherIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rlvIndex;

  /**
   * Typed as View, so any view under R.id.bruws satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvHint;

  private FragmentWeatherIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlHead, @NonNull RecyclerView rlvIndex,
      @NonNull View topLine, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlHead = rlHead;
    this.rlvIndex = rlvIndex;
    this.topLine = topLine;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form omits the parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hardcoded to false, so attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rbtbbw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating makes a missing child fail immediately instead of at its first
    // use.
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivLogo is resolved first, so it is the view named in the error whenever it is absent,
      // regardless of the others.
      id = R.id.euoeb;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.outteub;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.brrros;
      RecyclerView rlvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlvIndex == null) {
        break missingId;
      }

      id = R.id.bruws;
      // findChildViewById is assigned straight to View with no cast needed, so this check can fail
      // only on absence.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.owubrt;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast happens after all five lookups. A root of a type other than ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentWeatherIndexBinding((ConstraintLayout) rootView, ivLogo, rlHead, rlvIndex,
          topLine, tvHint);
    }
    // id still holds the value from the lookup that broke out, for example R.id.owubrt when tvHint
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
