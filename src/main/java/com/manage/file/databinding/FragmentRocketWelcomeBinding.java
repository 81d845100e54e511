/*
 * Binds eight views of one inflated layout to typed final fields, including a Lottie animation
 * view, a card, a progress bar with its text, and ConstraintLayout's Guideline and Group helpers.
 * inflate builds the tree from R.layout.utwrobu and passes its root to bind. bind checks the ids
 * in declaration order and throws a NullPointerException naming the first missing one. Six of its
 * ids are shared with FragmentRocketSplashBinding, but the animation view is found under a
 * different id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringCipher;

public final class FragmentRocketWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconWelcomeTo;

  @NonNull
  public final Guideline imgGuideLine;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final Group loadProgressGroup;

  @NonNull
  public final CardView loadProgressLayout;

  @NonNull
  public final TextView loadProgressTv;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View topView;

  private FragmentRocketWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconWelcomeTo, @NonNull Guideline imgGuideLine,
      @NonNull ProgressBar loadProgress, @NonNull Group loadProgressGroup,
      @NonNull CardView loadProgressLayout, @NonNull TextView loadProgressTv,
      @NonNull LottieAnimationView lottieView, @NonNull View topView) {
    this.rootView = rootView;
    this.iconWelcomeTo = iconWelcomeTo;
    this.imgGuideLine = imgGuideLine;
    this.loadProgress = loadProgress;
    this.loadProgressGroup = loadProgressGroup;
    this.loadProgressLayout = loadProgressLayout;
    this.loadProgressTv = loadProgressTv;
    this.lottieView = lottieView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocketWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocketWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so the inflated
    // view, not parent, goes to bind.
    View root = inflater.inflate(R.layout.utwrobu, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocketWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // id always holds the lookup in progress, so breaking out reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.rssswtu;
      ImageView iconWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (iconWelcomeTo == null) {
        break missingId;
      }

      id = R.id.rsrrbr;
      Guideline imgGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideLine == null) {
        break missingId;
      }

      id = R.id.oubrosw;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.brtw;
      Group loadProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressGroup == null) {
        break missingId;
      }

      // The same id is bound as a FrameLayout in FragmentRocketSplashBinding; here it must be a
      // CardView, or the assignment's cast throws ClassCastException.
      id = R.id.torbbro;
      CardView loadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressLayout == null) {
        break missingId;
      }

      id = R.id.utoose;
      TextView loadProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressTv == null) {
        break missingId;
      }

      // The animation view uses its own id here, not the one FragmentRocketSplashBinding uses for
      // its Lottie view.
      id = R.id.oubotu;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Declared as plain View, so any view type under this id passes.
      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new FragmentRocketWelcomeBinding((ConstraintLayout) rootView, iconWelcomeTo,
          imgGuideLine, loadProgress, loadProgressGroup, loadProgressLayout, loadProgressTv,
          lottieView, topView);
    }
    // The error carries the failed id's resource name after StringCipher.decode's text.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{},
            new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
