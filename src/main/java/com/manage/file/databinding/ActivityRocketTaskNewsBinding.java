/*
 * Binds a ConstraintLayout-rooted layout to typed references for six children: a Lottie animation
 * view, a text view, a BaseTitle, a plain view, a nested constraint layout and a frame layout.
 * inflate loads R.layout.eeeswtr and hands the root to bind. bind resolves each child by id in a
 * fixed order and builds the binding only if all six are found. The first missing child ends the
 * search and is named in a NullPointerException. The rruwouwur and ruowor ids are the same ones
 * ActivityRocketTaskChromeClearBinding resolves for its title and top view.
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

public final class ActivityRocketTaskNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView taskNewsLoadTips;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout viewWeather;

  @NonNull
  public final FrameLayout weviewContainer;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityRocketTaskNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView taskNewsLoadTips,
      @NonNull BaseTitle titleLayout, @NonNull View topView, @NonNull ConstraintLayout viewWeather,
      @NonNull FrameLayout weviewContainer) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.taskNewsLoadTips = taskNewsLoadTips;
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
  public static ActivityRocketTaskNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketTaskNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and happens below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.eeeswtr, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketTaskNewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // For example, if oubotu resolves but eborsewrr does not, id still holds eborsewrr at the
    // break. That name is reported, and rruwouwur, ruowor, trsubb and ooertr are never searched.
    missingId: {
      id = R.id.oubotu;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.eborsewrr;
      TextView taskNewsLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (taskNewsLoadTips == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      // The generic lookup casts to BaseTitle here, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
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

      // Reached only when all six lookups succeeded. The ConstraintLayout cast is the only check
      // on the root's class.
      return new ActivityRocketTaskNewsBinding((ConstraintLayout) rootView, lottieView,
          taskNewsLoadTips, titleLayout, topView, viewWeather, weviewContainer);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decode's result for these arrays with the resource name
    // appended.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
