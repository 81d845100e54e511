/*
 * Binds the views of the activity_rockert_task_recommend layout to typed final fields, so callers
 * reach them without their own lookups. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind looks up each required child id in a fixed order, then either
 * builds the binding or throws an error naming the first id it could not find. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as the public rootLayout field.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRockertTaskRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ViewStub rocketTaskRecommendAicheck;

  @NonNull
  public final ViewStub rocketTaskRecommendBattery;

  @NonNull
  public final ViewStub rocketTaskRecommendBoost;

  @NonNull
  public final ViewStub rocketTaskRecommendChrome;

  @NonNull
  public final ViewStub rocketTaskRecommendClean;

  @NonNull
  public final ViewStub rocketTaskRecommendWidgetClean;

  @NonNull
  public final ViewStub rocketTaskRecommendWidgetSearch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View taskView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddWidgetFailTip;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * arguments are stored exactly as given.
   */
  private ActivityRockertTaskRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImg, @NonNull TextView btnStart, @NonNull ImageView closeImg,
      @NonNull ViewStub rocketTaskRecommendAicheck, @NonNull ViewStub rocketTaskRecommendBattery,
      @NonNull ViewStub rocketTaskRecommendBoost, @NonNull ViewStub rocketTaskRecommendChrome,
      @NonNull ViewStub rocketTaskRecommendClean, @NonNull ViewStub rocketTaskRecommendWidgetClean,
      @NonNull ViewStub rocketTaskRecommendWidgetSearch, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout startLayout, @NonNull TextView taskTips, @NonNull TextView taskTitle,
      @NonNull View taskView, @NonNull View topView, @NonNull TextView tvAddWidgetFailTip) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.btnStart = btnStart;
    this.closeImg = closeImg;
    this.rocketTaskRecommendAicheck = rocketTaskRecommendAicheck;
    this.rocketTaskRecommendBattery = rocketTaskRecommendBattery;
    this.rocketTaskRecommendBoost = rocketTaskRecommendBoost;
    this.rocketTaskRecommendChrome = rocketTaskRecommendChrome;
    this.rocketTaskRecommendClean = rocketTaskRecommendClean;
    this.rocketTaskRecommendWidgetClean = rocketTaskRecommendWidgetClean;
    this.rocketTaskRecommendWidgetSearch = rocketTaskRecommendWidgetSearch;
    this.rootLayout = rootLayout;
    this.startLayout = startLayout;
    this.taskTips = taskTips;
    this.taskTitle = taskTitle;
    this.taskView = taskView;
    this.topView = topView;
    this.tvAddWidgetFailTip = tvAddWidgetFailTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRockertTaskRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // LayoutParams and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRockertTaskRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match it, but attach
    // is always false here. Attaching is done by hand below, so the value passed to bind is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_rockert_task_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRockertTaskRecommendBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the code after the block reads it.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so one shared exit
    // handles every missing view. Lookups run in declaration order and stop at the first miss: if
    // addImg and btnStart are found but closeImg is not, id is left at R.id.closeImg and no later
    // id is checked.
    missingId: {
      id = R.id.addImg;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendAicheck;
      ViewStub rocketTaskRecommendAicheck = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendAicheck == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendBattery;
      ViewStub rocketTaskRecommendBattery = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendBattery == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendBoost;
      ViewStub rocketTaskRecommendBoost = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendBoost == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendChrome;
      ViewStub rocketTaskRecommendChrome = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendChrome == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendClean;
      ViewStub rocketTaskRecommendClean = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendClean == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendWidgetClean;
      ViewStub rocketTaskRecommendWidgetClean = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendWidgetClean == null) {
        break missingId;
      }

      id = R.id.rocketTaskRecommendWidgetSearch;
      ViewStub rocketTaskRecommendWidgetSearch = ViewBindings.findChildViewById(rootView, id);
      if (rocketTaskRecommendWidgetSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.taskTips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskView;
      View taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAddWidgetFailTip;
      TextView tvAddWidgetFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidgetFailTip == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups have succeeded. The root is passed twice, once
      // as rootView and once as rootLayout.
      return new ActivityRockertTaskRecommendBinding((ConstraintLayout) rootView, addImg, btnStart,
          closeImg, rocketTaskRecommendAicheck, rocketTaskRecommendBattery, rocketTaskRecommendBoost,
          rocketTaskRecommendChrome, rocketTaskRecommendClean, rocketTaskRecommendWidgetClean,
          rocketTaskRecommendWidgetSearch, rootLayout, startLayout, taskTips, taskTitle, taskView,
          topView, tvAddWidgetFailTip);
    }
    // getResourceName gives the id's full package:type/entry name, so for a missing closeImg the
    // text ends with something like com.manage.file:id/closeImg.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined with that resource name. Every missing view
    // produces a NullPointerException.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
