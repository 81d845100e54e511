/*
 * Binds a ConstraintLayout-rooted layout to typed fields for two text views, a Lottie animation
 * view, a BaseTitle and a plain view. inflate loads R.layout.rwerbrr and passes the root to bind.
 * bind resolves the children by id in order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException that names the missing resource. rootLayout is the
 * root itself rather than a looked-up child, so it and getRoot refer to the same object.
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

public final class ActivityRocketTaskChromeClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTip1;

  @NonNull
  public final TextView endTip2;

  @NonNull
  public final LottieAnimationView lottieComplete;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  private ActivityRocketTaskChromeClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endTip1, @NonNull TextView endTip2,
      @NonNull LottieAnimationView lottieComplete, @NonNull ConstraintLayout rootLayout,
      @NonNull BaseTitle titleLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.endTip1 = endTip1;
    this.endTip2 = endTip2;
    this.lottieComplete = lottieComplete;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketTaskChromeClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketTaskChromeClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.rwerbrr, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketTaskChromeClearBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // For example, if btsttoo resolves and wrueou does not, id is wrueou at the break; ebrtw and
    // every later id are never tried.
    missingId: {
      id = R.id.btsttoo;
      TextView endTip1 = ViewBindings.findChildViewById(rootView, id);
      if (endTip1 == null) {
        break missingId;
      }

      id = R.id.wrueou;
      TextView endTip2 = ViewBindings.findChildViewById(rootView, id);
      if (endTip2 == null) {
        break missingId;
      }

      id = R.id.ebrtw;
      LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieComplete == null) {
        break missingId;
      }

      // The root is cast without a lookup, and id is not updated. If the root is not a
      // ConstraintLayout, this throws ClassCastException before titleLayout and topView are
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rruwouwur;
      // findChildViewById is generic, so the result is cast to BaseTitle at this assignment. A
      // view with this id but of another class fails here with ClassCastException rather than a
      // null.
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityRocketTaskChromeClearBinding((ConstraintLayout) rootView, endTip1, endTip2,
          lottieComplete, rootLayout, titleLayout, topView);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decode's result for these arrays followed by the resource name.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
