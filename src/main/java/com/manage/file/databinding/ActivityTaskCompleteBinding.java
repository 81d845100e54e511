/*
 * Gives typed, non-null access to the thirty child views of the R.layout.es screen layout, so
 * callers avoid repeated id lookups and casts. Both inflate methods create the layout and pass its
 * root to bind. bind resolves every child id in a fixed order. It then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. Once built, the object holds only final view references and keeps no other state.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.PageNotifyPermissionGuideView;

import evlenia.StringCipher;

/**
 * As a ViewBinding, generic code can call getRoot without knowing this layout. The only
 * constructor is private and is called solely from bind, after each lookup has been checked
 * against null, so every public field of an instance is non-null.
 */
public final class ActivityTaskCompleteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the inflated root to ConstraintLayout,
   * so the layout's top-level element must be a ConstraintLayout or bind ends in a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, and the constructor parameters and
   * the lookups in bind follow the same order, not the visual order of the layout.
   */
  @NonNull
  public final ImageView appCleanIcon;

  @NonNull
  public final ConstraintLayout completeNetworkSpeedLayout;

  @NonNull
  public final ConstraintLayout completeTitleHint;

  @NonNull
  public final ConstraintLayout completeTitleLayout;

  @NonNull
  public final LinearLayout llComplete;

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

  @NonNull
  public final ImageView taskCompleteIcon;

  @NonNull
  public final ImageView taskCompleteSpeedIcon;

  @NonNull
  public final TextView taskCompleteSpeedTips;

  @NonNull
  public final TextView taskCompleteSpeedTitle;

  @NonNull
  public final TextView taskCompleteTips;

  @NonNull
  public final TextView taskCompleteTitle;

  /**
   * The titleHintOne, titleHintTwo and titleHintThree groups are parallel, each with a TextView
   * hint, an ImageView icon and a TextView title, and titleHintTips stands apart from them.
   * Alphabetical ordering lists the groups One, Three, Two.
   */
  @NonNull
  public final TextView titleHintOneHint;

  @NonNull
  public final ImageView titleHintOneIcon;

  @NonNull
  public final TextView titleHintOneTitle;

  @NonNull
  public final TextView titleHintThreeHint;

  @NonNull
  public final ImageView titleHintThreeIcon;

  @NonNull
  public final TextView titleHintThreeTitle;

  @NonNull
  public final TextView titleHintTips;

  @NonNull
  public final TextView titleHintTwoHint;

  @NonNull
  public final ImageView titleHintTwoIcon;

  @NonNull
  public final TextView titleHintTwoTitle;

  @NonNull
  public final BaseTitle titleLayout;

  /**
   * Typed as plain View, so whatever widget class carries this id passes the assignment without a
   * cast failure. The same id, R.id.ruowor, is also looked up by ActivityWallpaperTransferBinding.
   */
  @NonNull
  public final View topView;

  /**
   * Stores each argument unchanged and checks nothing itself. It relies on bind having rejected
   * every null lookup first, which is why it is private. Adding a view means adding a field, a
   * parameter here, an assignment and a lookup in bind, all kept in the same order.
   */
  private ActivityTaskCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCleanIcon, @NonNull ConstraintLayout completeNetworkSpeedLayout,
      @NonNull ConstraintLayout completeTitleHint, @NonNull ConstraintLayout completeTitleLayout,
      @NonNull LinearLayout llComplete, @NonNull LottieAnimationView lottieNewsGuide,
      @NonNull CardView nativeAdLayout, @NonNull NestedScrollView nsv,
      @NonNull PageNotifyPermissionGuideView permissonGuide,
      @NonNull RecyclerView recommendNewsList, @NonNull RecyclerView recommendTaskList,
      @NonNull ImageView taskCompleteHead, @NonNull ImageView taskCompleteIcon,
      @NonNull ImageView taskCompleteSpeedIcon, @NonNull TextView taskCompleteSpeedTips,
      @NonNull TextView taskCompleteSpeedTitle, @NonNull TextView taskCompleteTips,
      @NonNull TextView taskCompleteTitle, @NonNull TextView titleHintOneHint,
      @NonNull ImageView titleHintOneIcon, @NonNull TextView titleHintOneTitle,
      @NonNull TextView titleHintThreeHint, @NonNull ImageView titleHintThreeIcon,
      @NonNull TextView titleHintThreeTitle, @NonNull TextView titleHintTips,
      @NonNull TextView titleHintTwoHint, @NonNull ImageView titleHintTwoIcon,
      @NonNull TextView titleHintTwoTitle, @NonNull BaseTitle titleLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.appCleanIcon = appCleanIcon;
    this.completeNetworkSpeedLayout = completeNetworkSpeedLayout;
    this.completeTitleHint = completeTitleHint;
    this.completeTitleLayout = completeTitleLayout;
    this.llComplete = llComplete;
    this.lottieNewsGuide = lottieNewsGuide;
    this.nativeAdLayout = nativeAdLayout;
    this.nsv = nsv;
    this.permissonGuide = permissonGuide;
    this.recommendNewsList = recommendNewsList;
    this.recommendTaskList = recommendTaskList;
    this.taskCompleteHead = taskCompleteHead;
    this.taskCompleteIcon = taskCompleteIcon;
    this.taskCompleteSpeedIcon = taskCompleteSpeedIcon;
    this.taskCompleteSpeedTips = taskCompleteSpeedTips;
    this.taskCompleteSpeedTitle = taskCompleteSpeedTitle;
    this.taskCompleteTips = taskCompleteTips;
    this.taskCompleteTitle = taskCompleteTitle;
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
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then has no container from which to build layout params,
   * so the root's layout attributes from the XML are not applied. Use the three-argument form when
   * the target ViewGroup is known.
   */
  @NonNull
  public static ActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. If it is
   * false, parent may be null and is used only by the inflater to produce layout params for the
   * root.
   */
  @NonNull
  public static ActivityTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. With true, LayoutInflater.inflate would
    // return parent rather than the new layout root, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.es, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child id is missing, the exception is thrown while root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Looks each child up in turn and stops at the first null. Only that one id is reported, even
   * when several views are absent.
   */
  @NonNull
  public static ActivityTaskCompleteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null, for use in the error message.
    int id;
    // Exiting with break missingId skips the return at the end of the block and falls through to
    // the code that builds the exception. Any path that leaves the block does so by throwing.
    missingId: {
      id = R.id.turouboe;
      // findChildViewById is generic, so the assignment carries an implicit cast to ImageView. A
      // view with this id but of another class causes a ClassCastException here rather than a null
      // result.
      ImageView appCleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCleanIcon == null) {
        break missingId;
      }

      // Example: if appCleanIcon was found but this lookup returns null, the break leaves id equal
      // to R.id.orereoos. The exception message then carries that id's resource name, and none of
      // the later lookups run.
      id = R.id.orereoos;
      ConstraintLayout completeNetworkSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeNetworkSpeedLayout == null) {
        break missingId;
      }

      id = R.id.oborobwo;
      ConstraintLayout completeTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleHint == null) {
        break missingId;
      }

      id = R.id.complete_title_layout;
      ConstraintLayout completeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.beub;
      LottieAnimationView lottieNewsGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieNewsGuide == null) {
        break missingId;
      }

      id = R.id.wtsorbe;
      CardView nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rrbusur;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.eut;
      PageNotifyPermissionGuideView permissonGuide = ViewBindings.findChildViewById(rootView, id);
      if (permissonGuide == null) {
        break missingId;
      }

      id = R.id.rtoeewr;
      RecyclerView recommendNewsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendNewsList == null) {
        break missingId;
      }

      id = R.id.rrrrur;
      RecyclerView recommendTaskList = ViewBindings.findChildViewById(rootView, id);
      if (recommendTaskList == null) {
        break missingId;
      }

      id = R.id.te;
      ImageView taskCompleteHead = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteHead == null) {
        break missingId;
      }

      id = R.id.btoor;
      ImageView taskCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteIcon == null) {
        break missingId;
      }

      id = R.id.sbr;
      ImageView taskCompleteSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedIcon == null) {
        break missingId;
      }

      id = R.id.obrerrrr;
      TextView taskCompleteSpeedTips = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedTips == null) {
        break missingId;
      }

      id = R.id.srerubsr;
      TextView taskCompleteSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteSpeedTitle == null) {
        break missingId;
      }

      id = R.id.task_complete_tips;
      TextView taskCompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteTips == null) {
        break missingId;
      }

      id = R.id.task_complete_title;
      TextView taskCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteTitle == null) {
        break missingId;
      }

      id = R.id.sbtrebrr;
      TextView titleHintOneHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHintOneHint == null) {
        break missingId;
      }

      id = R.id.etrsreorb;
      ImageView titleHintOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleHintOneIcon == null) {
        break missingId;
      }

      id = R.id.bebrou;
      TextView titleHintOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleHintOneTitle == null) {
        break missingId;
      }

      id = R.id.rrooteo;
      TextView titleHintThreeHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHintThreeHint == null) {
        break missingId;
      }

      id = R.id.uuobstr;
      ImageView titleHintThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleHintThreeIcon == null) {
        break missingId;
      }

      id = R.id.etuer;
      TextView titleHintThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleHintThreeTitle == null) {
        break missingId;
      }

      id = R.id.btowttrse;
      TextView titleHintTips = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTips == null) {
        break missingId;
      }

      id = R.id.srre;
      TextView titleHintTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTwoHint == null) {
        break missingId;
      }

      id = R.id.oosbtsrrr;
      ImageView titleHintTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTwoIcon == null) {
        break missingId;
      }

      id = R.id.rrrrrob;
      TextView titleHintTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTwoTitle == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. rootView is cast to
      // ConstraintLayout only at this point, so a wrong root type surfaces after the child checks
      // rather than before them.
      return new ActivityTaskCompleteBinding((ConstraintLayout) rootView, appCleanIcon,
          completeNetworkSpeedLayout, completeTitleHint, completeTitleLayout, llComplete,
          lottieNewsGuide, nativeAdLayout, nsv, permissonGuide, recommendNewsList,
          recommendTaskList, taskCompleteHead, taskCompleteIcon, taskCompleteSpeedIcon,
          taskCompleteSpeedTips, taskCompleteSpeedTitle, taskCompleteTips, taskCompleteTitle,
          titleHintOneHint, titleHintOneIcon, titleHintOneTitle, titleHintThreeHint,
          titleHintThreeIcon, titleHintThreeTitle, titleHintTips, titleHintTwoHint, titleHintTwoIcon,
          titleHintTwoTitle, titleLayout, topView);
    }
    // Resources.getResourceName turns the numeric id into its full name, in the form
    // package:type/entry, so the message names the missing view as it appears in resources. The
    // local variable can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decode result followed by the resource name. Throwing rather
    // than returning null means callers receive either a fully bound object or an exception, never
    // a partial binding.
    throw new NullPointerException(StringCipher.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
