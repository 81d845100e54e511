/*
 * Holds typed, final references to four child views of a layout plus its ConstraintLayout root,
 * which is also exposed as rootLayout. The inflate overloads pass the inflated root to bind. bind
 * looks up each child by id in order, throws with the resource name of the first missing one, and
 * otherwise builds the binding.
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

import evlenia.StringDecoder;

public final class ActivityInterceptWebsiteAdAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieStart;

  /**
   * Same object as the private rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  private ActivityInterceptWebsiteAdAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieStart, @NonNull ConstraintLayout rootLayout,
      @NonNull BaseTitle titleLayout, @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottieStart = lottieStart;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterceptWebsiteAdAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterceptWebsiteAdAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does so when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bbwrwossu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterceptWebsiteAdAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.brrr;
      LottieAnimationView lottieStart = ViewBindings.findChildViewById(rootView, id);
      if (lottieStart == null) {
        break missingId;
      }

      // The cast comes after the lottieStart lookup, so a missing lottieStart is reported before a
      // root of the wrong type would fail here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rruwouwur;
      // The view found under this id is cast to BaseTitle on assignment, so a view of another type
      // with this id fails with ClassCastException rather than the missing-id error.
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.too;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityInterceptWebsiteAdAnimBinding((ConstraintLayout) rootView, lottieStart,
          rootLayout, titleLayout, topView, tvTitle);
    }
    // Reached only after a break, with id holding the missing child's id; its resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
