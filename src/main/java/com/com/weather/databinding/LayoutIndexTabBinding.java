/*
 * Binds R.layout.bwuoeeo, a LinearLayout holding one TextView exposed as tvTitle1. With only one
 * child, bind needs no labeled block: it checks the single lookup and throws directly.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutIndexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle1;

  private LayoutIndexTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. That step
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bwuoeeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexTabBinding bind(@NonNull View rootView) {
    int id = R.id.rrurrswb;
    TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle1 == null) {
      // The message joins the fixed prefix with the id's resource name, so a missing R.id.rrurrswb
      // reports that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutIndexTabBinding((LinearLayout) rootView, tvTitle1);
  }
}
