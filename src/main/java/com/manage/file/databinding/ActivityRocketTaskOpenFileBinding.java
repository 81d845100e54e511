/*
 * Wraps the view tree of layout R.layout.rs in a typed holder, so callers reach its four child
 * views as fields instead of looking each one up by id. Either inflate overload builds the tree
 * and hands it to bind. bind can also be called on a tree inflated elsewhere. bind finds every
 * child in a fixed order and stops with a NullPointerException at the first absent one. The fields
 * are set once in the private constructor and never reassigned.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.StringCipher;

public final class ActivityRocketTaskOpenFileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView taskFileLoadTips;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  private ActivityRocketTaskOpenFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView taskFileLoadTips,
      @NonNull BaseTitle titleLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.taskFileLoadTips = taskFileLoadTips;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketTaskOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketTaskOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root rather than parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.rs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketTaskOpenFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below. The views after it are never looked up.
    missingId: {
      id = R.id.oubotu;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.ubbs;
      TextView taskFileLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (taskFileLoadTips == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityRocketTaskOpenFileBinding((ConstraintLayout) rootView, lottieView,
          taskFileLoadTips, titleLayout, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, which is more readable than
    // the raw integer.
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
