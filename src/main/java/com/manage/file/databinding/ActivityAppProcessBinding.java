/*
 * Binds the views of one inflated screen layout to typed final fields. This gives callers direct
 * access to the RAM gauge and usage texts, the process list, the scanning and completion
 * animations, the title bar and the skip text. inflate inflates the layout without attaching it,
 * attaches it by hand only when asked, and hands the root to bind. bind looks up each child id in
 * a fixed order and stops at the first one that is missing; otherwise it builds the binding
 * through the private constructor, so every field of a returned instance is non-null.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.internal.BaselineLayout;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.GaugeView;

import evlenia.StringCipher;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the field types.
 */
public final class ActivityAppProcessBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned, and each matches one id
   * looked up in bind.
   */
  @NonNull
  public final TextView boostCompleteTips1;

  @NonNull
  public final TextView boostCompleteTips2;

  /**
   * A ConstraintLayout Group holds no children; it controls the visibility of the views it
   * references together.
   */
  @NonNull
  public final Group completeLayout;

  @NonNull
  public final CardView cvCardContainer;

  @NonNull
  public final CardView cvProcessListContainer;

  @NonNull
  public final BaselineLayout endBaseline;

  @NonNull
  public final AppCompatImageView ivAppIcon1;

  @NonNull
  public final AppCompatImageView ivAppIcon2;

  @NonNull
  public final LottieAnimationView lavScanning;

  @NonNull
  public final LottieAnimationView lottieComplete;

  @NonNull
  public final GaugeView ramInfoView;

  @NonNull
  public final ConstraintLayout ramProgressCl;

  @NonNull
  public final TextView ramTotalInfoTv;

  @NonNull
  public final TextView ramUsageRatioTitleTv;

  @NonNull
  public final TextView ramUsageRatioTv;

  @NonNull
  public final TextView ramUsedInfoTv;

  /**
   * The same object as rootView, exposed publicly; bind fills it with a cast of the root rather
   * than with a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView runningAppsInfoTv;

  @NonNull
  public final RecyclerView rvProcessList;

  @NonNull
  public final BaselineLayout startBaseline;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvPrompt1;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private ActivityAppProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boostCompleteTips1, @NonNull TextView boostCompleteTips2,
      @NonNull Group completeLayout, @NonNull CardView cvCardContainer,
      @NonNull CardView cvProcessListContainer, @NonNull BaselineLayout endBaseline,
      @NonNull AppCompatImageView ivAppIcon1, @NonNull AppCompatImageView ivAppIcon2,
      @NonNull LottieAnimationView lavScanning, @NonNull LottieAnimationView lottieComplete,
      @NonNull GaugeView ramInfoView, @NonNull ConstraintLayout ramProgressCl,
      @NonNull TextView ramTotalInfoTv, @NonNull TextView ramUsageRatioTitleTv,
      @NonNull TextView ramUsageRatioTv, @NonNull TextView ramUsedInfoTv,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView runningAppsInfoTv,
      @NonNull RecyclerView rvProcessList, @NonNull BaselineLayout startBaseline,
      @NonNull BaseTitle titleLayout, @NonNull View topView, @NonNull AppCompatTextView tvPrompt1,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.boostCompleteTips1 = boostCompleteTips1;
    this.boostCompleteTips2 = boostCompleteTips2;
    this.completeLayout = completeLayout;
    this.cvCardContainer = cvCardContainer;
    this.cvProcessListContainer = cvProcessListContainer;
    this.endBaseline = endBaseline;
    this.ivAppIcon1 = ivAppIcon1;
    this.ivAppIcon2 = ivAppIcon2;
    this.lavScanning = lavScanning;
    this.lottieComplete = lottieComplete;
    this.ramInfoView = ramInfoView;
    this.ramProgressCl = ramProgressCl;
    this.ramTotalInfoTv = ramTotalInfoTv;
    this.ramUsageRatioTitleTv = ramUsageRatioTitleTv;
    this.ramUsageRatioTv = ramUsageRatioTv;
    this.ramUsedInfoTv = ramUsedInfoTv;
    this.rootLayout = rootLayout;
    this.runningAppsInfoTv = runningAppsInfoTv;
    this.rvProcessList = rvProcessList;
    this.startBaseline = startBaseline;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.tvPrompt1 = tvPrompt1;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; addView then attaches it. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.worwbtwwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppProcessBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and falls through to
    // the exception below; completing every lookup returns from inside the block.
    missingId: {
      id = R.id.rrwsbo;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type on assignment, so a view of another class under this id fails with
      // ClassCastException.
      TextView boostCompleteTips1 = ViewBindings.findChildViewById(rootView, id);
      if (boostCompleteTips1 == null) {
        break missingId;
      }

      id = R.id.bbrureub;
      TextView boostCompleteTips2 = ViewBindings.findChildViewById(rootView, id);
      if (boostCompleteTips2 == null) {
        break missingId;
      }

      id = R.id.eosruro;
      Group completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.ubbesorb;
      CardView cvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCardContainer == null) {
        break missingId;
      }

      id = R.id.rboru;
      CardView cvProcessListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvProcessListContainer == null) {
        break missingId;
      }

      id = R.id.wur;
      BaselineLayout endBaseline = ViewBindings.findChildViewById(rootView, id);
      if (endBaseline == null) {
        break missingId;
      }

      id = R.id.rrretet;
      AppCompatImageView ivAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon1 == null) {
        break missingId;
      }

      id = R.id.ouwruw;
      AppCompatImageView ivAppIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon2 == null) {
        break missingId;
      }

      id = R.id.bsrrsbot;
      LottieAnimationView lavScanning = ViewBindings.findChildViewById(rootView, id);
      if (lavScanning == null) {
        break missingId;
      }

      id = R.id.ebrtw;
      LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieComplete == null) {
        break missingId;
      }

      id = R.id.sobrro;
      GaugeView ramInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ramInfoView == null) {
        break missingId;
      }

      id = R.id.rrbbos;
      ConstraintLayout ramProgressCl = ViewBindings.findChildViewById(rootView, id);
      if (ramProgressCl == null) {
        break missingId;
      }

      id = R.id.sru;
      TextView ramTotalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (ramTotalInfoTv == null) {
        break missingId;
      }

      id = R.id.rberw;
      TextView ramUsageRatioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ramUsageRatioTitleTv == null) {
        break missingId;
      }

      id = R.id.rbsrr;
      TextView ramUsageRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (ramUsageRatioTv == null) {
        break missingId;
      }

      id = R.id.rsebtb;
      TextView ramUsedInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (ramUsedInfoTv == null) {
        break missingId;
      }

      // Needs no lookup: the root itself fills the ConstraintLayout field, so this step never
      // reaches the missing-id branch.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.bbootrro;
      TextView runningAppsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (runningAppsInfoTv == null) {
        break missingId;
      }

      id = R.id.rsewoes;
      RecyclerView rvProcessList = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessList == null) {
        break missingId;
      }

      id = R.id.wrwbu;
      BaselineLayout startBaseline = ViewBindings.findChildViewById(rootView, id);
      if (startBaseline == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      // Typed as a plain View, so any view class under this id is accepted.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.serboout;
      AppCompatTextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.otebrwst;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The argument order must match the constructor's
      // parameter list exactly, because several neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityAppProcessBinding((ConstraintLayout) rootView, boostCompleteTips1,
          boostCompleteTips2, completeLayout, cvCardContainer, cvProcessListContainer, endBaseline,
          ivAppIcon1, ivAppIcon2, lavScanning, lottieComplete, ramInfoView, ramProgressCl,
          ramTotalInfoTv, ramUsageRatioTitleTv, ramUsageRatioTv, ramUsedInfoTv, rootLayout,
          runningAppsInfoTv, rvProcessList, startBaseline, titleLayout, topView, tvPrompt1, tvSkip);
    }
    // Reached only after a break: id still holds the id that failed, and getResourceName turns it
    // into its package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(resourceName);
    // Thrown instead of returning a partly filled binding; only the first missing id is reported,
    // even if later ones are missing too.
    throw new NullPointerException(missingId);
  }
}
