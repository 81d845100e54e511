/*
 * Binds one small layout's five child views into typed fields. inflate inflates the layout and
 * passes the root to bind, or a caller can call bind directly on an existing root. bind fails with
 * a NullPointerException naming the first id it cannot find, and otherwise returns an immutable
 * binding whose getRoot is that root.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.useesuos;

public final class ActivityNotifyCollectionGuideAnimBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout when the binding is constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once by the constructor and are non-null, because bind checks each
   * lookup first.
   */
  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final ImageView headAppicon;

  @NonNull
  public final ConstraintLayout interceptGuideHeadCl;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tipTv;

  /**
   * Private, so bind is the only path to an instance. It only stores the references it receives.
   */
  private ActivityNotifyCollectionGuideAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView gotIt, @NonNull ImageView headAppicon,
      @NonNull ConstraintLayout interceptGuideHeadCl, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.headAppicon = headAppicon;
    this.interceptGuideHeadCl = interceptGuideHeadCl;
    this.lottieView = lottieView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no container layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityNotifyCollectionGuideAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attachment, when asked for,
   * happens through addView before binding.
   */
  @NonNull
  public static ActivityNotifyCollectionGuideAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sroorrt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyCollectionGuideAnimBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it names the lookup that failed.
    int id;
    // Lookups run in this order and stop at the first null. For example, a missing
    // interceptGuideHeadCl leaves id as R.id.ueboo, and the two later lookups are skipped.
    missingId: {
      id = R.id.trbb;
      AppCompatTextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.oobrsusww;
      ImageView headAppicon = ViewBindings.findChildViewById(rootView, id);
      if (headAppicon == null) {
        break missingId;
      }

      id = R.id.ueboo;
      ConstraintLayout interceptGuideHeadCl = ViewBindings.findChildViewById(rootView, id);
      if (interceptGuideHeadCl == null) {
        break missingId;
      }

      // ActivityGarbageClearBinding uses this same id for its lottieView.
      id = R.id.rbwrs;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.urtroou;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new ActivityNotifyCollectionGuideAnimBinding((ConstraintLayout) rootView, gotIt,
          headAppicon, interceptGuideHeadCl, lottieView, tipTv);
    }
    // Turns the failed id into its resource name, which is appended to the string from
    // useesuos.rrwsrrtt in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
