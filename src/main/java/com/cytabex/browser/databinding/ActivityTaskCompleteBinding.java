/*
 * Binds the layout R.layout.sebrboo to typed fields, one per view that screen code reaches. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also be called
 * on a tree built elsewhere. bind looks up each required id in a fixed order. It calls the private
 * constructor only when all 29 views are found, so a finished binding never holds a null field. At
 * the first id that is not found it throws instead, and the message names that id's resource.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.PageNotifyPermissionGuideView;

import evlenia.StringCipher;

/**
 * Holds the views of one inflated tree; every field is final and set once, so each new inflation
 * needs its own binding.
 */
public final class ActivityTaskCompleteBinding implements ViewBinding {
  /**
   * Layout root: the view passed to bind, cast there to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCleanIcon;

  @NonNull
  public final ConstraintLayout completeNetworkSpeedLayout;

  @NonNull
  public final ConstraintLayout completeTitleHint;

  @NonNull
  public final LottieAnimationView lottieNewsGuide;

  @NonNull
  public final CardView nativeAdLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PageNotifyPermissionGuideView permissonGuide;

  @NonNull
  public final RecyclerView recommendNewsList;

  @NonNull
  public final RecyclerView recommendTaskList;

  @NonNull
  public final ImageView taskCompleteHead;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View taskCompleteHeadView;

  @NonNull
  public final ImageView taskCompleteIcon;

  @NonNull
  public final ConstraintLayout taskCompleteSettingCl;

  @NonNull
  public final AppCompatImageView taskCompleteSpeedIcon;

  @NonNull
  public final LinearLayout taskCompleteSpeedLl;

  @NonNull
  public final TextView taskCompleteSpeedTips;

  @NonNull
  public final TextView taskCompleteSpeedTitle;

  /**
   * The titleHint fields form three sets, named One, Two and Three, each with a Hint text, an Icon
   * and a Title; titleHintTips is a single text shared by all three.
   */
  @NonNull
  public final TextView titleHintOneHint;

  @NonNull
  public final AppCompatImageView titleHintOneIcon;

  @NonNull
  public final TextView titleHintOneTitle;

  @NonNull
  public final TextView titleHintThreeHint;

  @NonNull
  public final AppCompatImageView titleHintThreeIcon;

  @NonNull
  public final TextView titleHintThreeTitle;

  @NonNull
  public final TextView titleHintTips;

  @NonNull
  public final TextView titleHintTwoHint;

  @NonNull
  public final AppCompatImageView titleHintTwoIcon;

  @NonNull
  public final TextView titleHintTwoTitle;

  @NonNull
  public final BaseTitle titleLayout;

  /**
   * Also typed as plain View, like taskCompleteHeadView.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only way to build a binding; it stores each argument as given, without
   * checks, and relies on bind passing only non-null views.
   */
  private ActivityTaskCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCleanIcon, @NonNull ConstraintLayout completeNetworkSpeedLayout,
      @NonNull ConstraintLayout completeTitleHint, @NonNull LottieAnimationView lottieNewsGuide,
      @NonNull CardView nativeAdLayout, @NonNull NestedScrollView nsv,
      @NonNull PageNotifyPermissionGuideView permissonGuide,
      @NonNull RecyclerView recommendNewsList, @NonNull RecyclerView recommendTaskList,
      @NonNull ImageView taskCompleteHead, @NonNull View taskCompleteHeadView,
      @NonNull ImageView taskCompleteIcon, @NonNull ConstraintLayout taskCompleteSettingCl,
      @NonNull AppCompatImageView taskCompleteSpeedIcon, @NonNull LinearLayout taskCompleteSpeedLl,
      @NonNull TextView taskCompleteSpeedTips, @NonNull TextView taskCompleteSpeedTitle,
      @NonNull TextView titleHintOneHint, @NonNull AppCompatImageView titleHintOneIcon,
      @NonNull TextView titleHintOneTitle, @NonNull TextView titleHintThreeHint,
      @NonNull AppCompatImageView titleHintThreeIcon, @NonNull TextView titleHintThreeTitle,
      @NonNull TextView titleHintTips, @NonNull TextView titleHintTwoHint,
      @NonNull AppCompatImageView titleHintTwoIcon, @NonNull TextView titleHintTwoTitle,
      @NonNull BaseTitle titleLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.appCleanIcon = appCleanIcon;
    this.completeNetworkSpeedLayout = completeNetworkSpeedLayout;
    this.completeTitleHint = completeTitleHint;
    this.lottieNewsGuide = lottieNewsGuide;
    this.nativeAdLayout = nativeAdLayout;
    this.nsv = nsv;
    this.permissonGuide = permissonGuide;
    this.recommendNewsList = recommendNewsList;
    this.recommendTaskList = recommendTaskList;
    this.taskCompleteHead = taskCompleteHead;
    this.taskCompleteHeadView = taskCompleteHeadView;
    this.taskCompleteIcon = taskCompleteIcon;
    this.taskCompleteSettingCl = taskCompleteSettingCl;
    this.taskCompleteSpeedIcon = taskCompleteSpeedIcon;
    this.taskCompleteSpeedLl = taskCompleteSpeedLl;
    this.taskCompleteSpeedTips = taskCompleteSpeedTips;
    this.taskCompleteSpeedTitle = taskCompleteSpeedTitle;
    this.titleHintOneHint = titleHintOneHint;
    this.titleHintOneIcon = titleHintOneIcon;
    this.titleHintOneTitle = titleHintOneTitle;
    this.titleHintThreeHint = titleHintThreeHint;
    this.titleHintThreeIcon = titleHintThreeIcon;
    this.titleHintThreeTitle = titleHintThreeTitle;
    this.titleHintTips = titleHintTips;
    this.titleHintTwoHint = titleHintTwoHint;
    this.titleHintTwoIcon = titleHintTwoIcon;
    this.titleHintTwoTitle = titleHintTwoTitle;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  /**
   * Implements ViewBinding by returning the root stored at construction; each call returns the
   * same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // rather than the layout root, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.sebrboo, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Fails fast: a missing id, or a view of the wrong class, raises an exception rather than
   * returning a partly filled binding.
   */
  @NonNull
  public static ActivityTaskCompleteBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and lands on the error
    // path with id still set to the failing lookup. For example, if appCleanIcon is found but the
    // erweoobr lookup returns null, id equals R.id.erweoobr when the block exits, and that is the
    // name reported.
    missingId: {
      id = R.id.rroobrb;
      // The generic result is cast to the variable's type at this assignment, so a view that has
      // the id but another class throws ClassCastException here rather than breaking out.
      ImageView appCleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCleanIcon == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so when several ids are absent only
      // the earliest one is reported.
      id = R.id.erweoobr;
      ConstraintLayout completeNetworkSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeNetworkSpeedLayout == null) {
        break missingId;
      }

      id = R.id.etrtbo;
      ConstraintLayout completeTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleHint == null) {
        break missingId;
      }

      id = R.id.eubrs;
      LottieAnimationView lottieNewsGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieNewsGuide == null) {
        break missingId;
      }

      id = R.id.bbroeootr;
      CardView nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rrrbrb;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.esr;
      PageNotifyPermissionGuideView permissonGuide = ViewBindings.findChildViewById(rootView, id);
      if (permissonGuide == null) {
        break missingId;
      }

      id = R.id.wrrrusbrw;
      RecyclerView recommendNewsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendNewsList == null) {
        break missingId;
      }

      id = R.id.rrrerb;
      RecyclerView recommendTaskList = ViewBindings.findChildViewById(rootView, id);
      if (recommendTaskList == null) {
        break missingId;
      }

      id = R.id.wrboeuoo;
      ImageView taskCompleteHead = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteHead == null) {
        break missingId;
      }

      id = R.id.bsreueo;
      View taskCompleteHeadView = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteHeadView == null) {
        break missingId;
      }

      id = R.id.srro;
      ImageView taskCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteIcon == null) {
        break missingId;
      }

      id = R.id.srtotb;
      ConstraintLayout taskCompleteSettingCl = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSettingCl == null) {
        break missingId;
      }

      id = R.id.uouoeu;
      AppCompatImageView taskCompleteSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedIcon == null) {
        break missingId;
      }

      id = R.id.oorsbrb;
      LinearLayout taskCompleteSpeedLl = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedLl == null) {
        break missingId;
      }

      id = R.id.robsbou;
      TextView taskCompleteSpeedTips = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedTips == null) {
        break missingId;
      }

      id = R.id.otbeebrr;
      TextView taskCompleteSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedTitle == null) {
        break missingId;
      }

      id = R.id.wouwor;
      TextView titleHintOneHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHintOneHint == null) {
        break missingId;
      }

      id = R.id.srrbuwros;
      AppCompatImageView titleHintOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleHintOneIcon == null) {
        break missingId;
      }

      id = R.id.ettrts;
      TextView titleHintOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleHintOneTitle == null) {
        break missingId;
      }

      id = R.id.bosuurb;
      TextView titleHintThreeHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHintThreeHint == null) {
        break missingId;
      }

      id = R.id.sreeoreoe;
      AppCompatImageView titleHintThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleHintThreeIcon == null) {
        break missingId;
      }

      id = R.id.oss;
      TextView titleHintThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleHintThreeTitle == null) {
        break missingId;
      }

      id = R.id.rrrrr;
      TextView titleHintTips = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTips == null) {
        break missingId;
      }

      id = R.id.rrreu;
      TextView titleHintTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTwoHint == null) {
        break missingId;
      }

      id = R.id.ruossworr;
      AppCompatImageView titleHintTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTwoIcon == null) {
        break missingId;
      }

      id = R.id.bebw;
      TextView titleHintTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTwoTitle == null) {
        break missingId;
      }

      id = R.id.wbsreeb;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.errbb;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast throws ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new ActivityTaskCompleteBinding((ConstraintLayout) rootView, appCleanIcon,
          completeNetworkSpeedLayout, completeTitleHint, lottieNewsGuide, nativeAdLayout, nsv,
          permissonGuide, recommendNewsList, recommendTaskList, taskCompleteHead, taskCompleteHeadView,
          taskCompleteIcon, taskCompleteSettingCl, taskCompleteSpeedIcon, taskCompleteSpeedLl,
          taskCompleteSpeedTips, taskCompleteSpeedTitle, titleHintOneHint, titleHintOneIcon,
          titleHintOneTitle, titleHintThreeHint, titleHintThreeIcon, titleHintThreeTitle,
          titleHintTips, titleHintTwoHint, titleHintTwoIcon, titleHintTwoTitle, titleLayout,
          topView);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded prefix with that name; NullPointerException signals that a view
    // the layout must contain was not there.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
