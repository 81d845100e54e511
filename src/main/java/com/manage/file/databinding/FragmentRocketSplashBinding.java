/*
 * Binds fifteen views of one inflated layout to typed final fields, covering text, a checkbox, a
 * progress bar, a Lottie animation view and ConstraintLayout helpers such as a Guideline and a
 * Group. inflate builds the tree from a layout resource and hands its root to bind. bind looks
 * each id up in declaration order and stops at the first miss, which it reports as a
 * NullPointerException carrying that id's resource name. Several ids here are also bound by
 * FragmentRocketWelcomeBinding, sometimes to a different view type.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringCipher;

public final class FragmentRocketSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreePrivacyTv;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView iconSplashTo;

  @NonNull
  public final Guideline imgGuideLine;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final Group loadProgressGroup;

  @NonNull
  public final FrameLayout loadProgressLayout;

  @NonNull
  public final TextView loadProgressTv;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final TextView privateProduct;

  @NonNull
  public final CheckBox privateProductCheckbox;

  @NonNull
  public final RelativeLayout privateProductLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView welcomeTipsDesc;

  @NonNull
  public final TextView welcomeTipsTitle;

  /**
   * Private; instances come only from bind, after all fifteen lookups have returned non-null
   * views.
   */
  private FragmentRocketSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreePrivacyTv, @NonNull FrameLayout flBottom,
      @NonNull ImageView iconSplashTo, @NonNull Guideline imgGuideLine,
      @NonNull ProgressBar loadProgress, @NonNull Group loadProgressGroup,
      @NonNull FrameLayout loadProgressLayout, @NonNull TextView loadProgressTv,
      @NonNull LottieAnimationView lottieProgress, @NonNull TextView privateProduct,
      @NonNull CheckBox privateProductCheckbox, @NonNull RelativeLayout privateProductLayout,
      @NonNull View topView, @NonNull TextView welcomeTipsDesc,
      @NonNull TextView welcomeTipsTitle) {
    this.rootView = rootView;
    this.agreePrivacyTv = agreePrivacyTv;
    this.flBottom = flBottom;
    this.iconSplashTo = iconSplashTo;
    this.imgGuideLine = imgGuideLine;
    this.loadProgress = loadProgress;
    this.loadProgressGroup = loadProgressGroup;
    this.loadProgressLayout = loadProgressLayout;
    this.loadProgressTv = loadProgressTv;
    this.lottieProgress = lottieProgress;
    this.privateProduct = privateProduct;
    this.privateProductCheckbox = privateProductCheckbox;
    this.privateProductLayout = privateProductLayout;
    this.topView = topView;
    this.welcomeTipsDesc = welcomeTipsDesc;
    this.welcomeTipsTitle = welcomeTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocketSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocketSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it, so the inflated root is what
    // bind receives.
    View root = inflater.inflate(R.layout.rw, parent, false);
    // Attaching by hand needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocketSplashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // On a failed lookup, break leaves this block with id set to the view that was not found; the
    // throw below relies on that.
    missingId: {
      id = R.id.uursotrr;
      TextView agreePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyTv == null) {
        break missingId;
      }

      id = R.id.osssuobou;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ooorbooe;
      ImageView iconSplashTo = ViewBindings.findChildViewById(rootView, id);
      if (iconSplashTo == null) {
        break missingId;
      }

      // Guideline and Group are views in their own right, so they are found and checked like any
      // other child.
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

      id = R.id.torbbro;
      // findChildViewById returns a generic type, so this assignment casts the result; a different
      // view type under this id throws ClassCastException instead of taking the missing-view path.
      // FragmentRocketWelcomeBinding binds the same id as a CardView, so each layout must keep its
      // own type here.
      FrameLayout loadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressLayout == null) {
        break missingId;
      }

      id = R.id.utoose;
      TextView loadProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressTv == null) {
        break missingId;
      }

      id = R.id.ubes;
      // LottieAnimationView comes from the Lottie library and is checked for null like the
      // platform views.
      LottieAnimationView lottieProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.burbs;
      TextView privateProduct = ViewBindings.findChildViewById(rootView, id);
      if (privateProduct == null) {
        break missingId;
      }

      id = R.id.boweruut;
      CheckBox privateProductCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privateProductCheckbox == null) {
        break missingId;
      }

      id = R.id.uoo;
      RelativeLayout privateProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateProductLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      // Typed as plain View, so any view under this id satisfies the lookup.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.rtotubtbb;
      TextView welcomeTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTipsDesc == null) {
        break missingId;
      }

      id = R.id.brrebr;
      TextView welcomeTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTipsTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast; a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentRocketSplashBinding((ConstraintLayout) rootView, agreePrivacyTv, flBottom,
          iconSplashTo, imgGuideLine, loadProgress, loadProgressGroup, loadProgressLayout,
          loadProgressTv, lottieProgress, privateProduct, privateProductCheckbox,
          privateProductLayout, topView, welcomeTipsDesc, welcomeTipsTitle);
    }
    // Builds the error from the resource name of the failed id, appended to StringCipher.decode's
    // text.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{},
            new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
