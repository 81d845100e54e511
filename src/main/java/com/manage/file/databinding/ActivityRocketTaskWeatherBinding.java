/*
 * Wraps the view tree of layout R.layout.torsbw in a typed holder that exposes seven child views
 * as fields. The inflate overloads create the tree and pass it to bind. bind resolves each child
 * in the order written and builds the holder only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and assigned once, so the
 * holder reflects the tree as it was at bind time.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityRocketTaskWeatherBinding implements ViewBinding {
  /**
   * Private root, returned typed as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView taskWeatherLoadTips;

  @NonNull
  public final TextView taskWeatherTips;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  /**
   * A ConstraintLayout found inside the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout viewWeather;

  @NonNull
  public final FrameLayout weviewContainer;

  private ActivityRocketTaskWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView taskWeatherLoadTips,
      @NonNull TextView taskWeatherTips, @NonNull BaseTitle titleLayout, @NonNull View topView,
      @NonNull ConstraintLayout viewWeather, @NonNull FrameLayout weviewContainer) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.taskWeatherLoadTips = taskWeatherLoadTips;
    this.taskWeatherTips = taskWeatherTips;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.viewWeather = viewWeather;
    this.weviewContainer = weviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketTaskWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the view themselves, such as an activity passing getRoot
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketTaskWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent,
    // and returns the layout root so bind receives the right view.
    View root = inflater.inflate(R.layout.torsbw, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketTaskWeatherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order. The first null breaks out of this block, so only that one id
    // is reported, even if several views are missing.
    missingId: {
      id = R.id.oubotu;
      // findChildViewById is generic, so if the id belongs to a view of another type the
      // assignment throws ClassCastException instead of returning null.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rbrr;
      TextView taskWeatherLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (taskWeatherLoadTips == null) {
        break missingId;
      }

      id = R.id.wtrrsbbb;
      TextView taskWeatherTips = ViewBindings.findChildViewById(rootView, id);
      if (taskWeatherTips == null) {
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

      id = R.id.trsubb;
      ConstraintLayout viewWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeather == null) {
        break missingId;
      }

      id = R.id.ooertr;
      FrameLayout weviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (weviewContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityRocketTaskWeatherBinding((ConstraintLayout) rootView, lottieView,
          taskWeatherLoadTips, taskWeatherTips, titleLayout, topView, viewWeather, weviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the decoded prefix to form the exception
    // message.
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
