/*
 * Gives typed access to a screen built from R.layout.ortrbtrr, made of a nested head section, a
 * TabLayout and a ViewPager2. inflate creates the view tree and hands it to bind. bind resolves
 * the three children in order and returns an instance only when all of them are present; otherwise
 * it throws with the missing id's resource name. The instance never changes after construction,
 * and getRoot returns the root view cast to ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.com.weather.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWeatherIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBackBinding layoutHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityWeatherIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBackBinding layoutHead, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching is done by addView, so the
    // returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.ortrbtrr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The head lookup runs first, so when several views are missing, the exception names
      // R.id.rrbeurrwo.
      id = R.id.rrbeurrwo;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The head subtree gets its own binding, and that binding is stored in place of the raw
      // view.
      LayoutHeadBackBinding binding_layoutHead = LayoutHeadBackBinding.bind(layoutHead);

      id = R.id.rotrb;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.uuurbrub;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast fails with ClassCastException
      // instead of the missing-view error.
      return new ActivityWeatherIndexBinding((ConstraintLayout) rootView, binding_layoutHead,
          tabLayout, viewPager2);
    }
    // Only the first missing id is reported; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
