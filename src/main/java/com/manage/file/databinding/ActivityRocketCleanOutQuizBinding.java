/*
 * Wraps the layout toooo, whose root is a ConstraintLayout, and exposes eight of its descendant
 * views as final fields. inflate builds the tree and delegates to bind, and bind finds each view
 * by id before calling the private constructor. The first missing id ends the lookups and raises a
 * NullPointerException naming that id. Three of the ids, R.id.wbbbwrbot, R.id.rerur and
 * R.id.ruowor, also appear in the news binding. Each bind searches only inside its own root, so
 * the shared ids do not interfere.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketCleanOutQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankLayout;

  /**
   * Typed as ConstraintLayout here, while the news binding types the same id R.id.rerur as
   * RelativeLayout. Each layout must declare the matching class for its own binding.
   */
  @NonNull
  public final ConstraintLayout notifyContentLayout;

  @NonNull
  public final ImageView quizClose;

  @NonNull
  public final ImageView quizNotifyTitlebar;

  @NonNull
  public final TextView quizOption1;

  @NonNull
  public final TextView quizOption2;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final View topView;

  private ActivityRocketCleanOutQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankLayout, @NonNull ConstraintLayout notifyContentLayout,
      @NonNull ImageView quizClose, @NonNull ImageView quizNotifyTitlebar,
      @NonNull TextView quizOption1, @NonNull TextView quizOption2, @NonNull TextView quizTitle,
      @NonNull View topView) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.notifyContentLayout = notifyContentLayout;
    this.quizClose = quizClose;
    this.quizNotifyTitlebar = quizNotifyTitlebar;
    this.quizOption1 = quizOption1;
    this.quizOption2 = quizOption2;
    this.quizTitle = quizTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketCleanOutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketCleanOutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means the view is attached
    // before bind runs, but parent still shapes its layout params.
    View root = inflater.inflate(R.layout.toooo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketCleanOutQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first null leaves this block with id set to that
    // view's id.
    missingId: {
      id = R.id.wbbbwrbot;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rerur;
      ConstraintLayout notifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentLayout == null) {
        break missingId;
      }

      id = R.id.oeortesr;
      ImageView quizClose = ViewBindings.findChildViewById(rootView, id);
      if (quizClose == null) {
        break missingId;
      }

      id = R.id.btuwr;
      ImageView quizNotifyTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (quizNotifyTitlebar == null) {
        break missingId;
      }

      // quizOption1 and quizOption2 use separate ids, so the layout must contain both for bind to
      // succeed.
      id = R.id.orbburr;
      TextView quizOption1 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption1 == null) {
        break missingId;
      }

      id = R.id.bwbbbwo;
      TextView quizOption2 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption2 == null) {
        break missingId;
      }

      id = R.id.rrboewb;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityRocketCleanOutQuizBinding((ConstraintLayout) rootView, blankLayout,
          notifyContentLayout, quizClose, quizNotifyTitlebar, quizOption1, quizOption2, quizTitle,
          topView);
    }
    // If, say, quizClose was missing, id holds R.id.oeortesr, and no later lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
