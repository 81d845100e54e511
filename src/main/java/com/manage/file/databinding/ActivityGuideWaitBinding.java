/*
 * Holds typed, final references to five child views of a layout with a ConstraintLayout root. Both
 * inflate overloads pass the inflated root to bind. bind looks up each child by id in order,
 * throws with the resource name of the first missing one, and otherwise builds the binding. The
 * root cast happens only when the result is constructed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringDecoder;

public final class ActivityGuideWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOk;

  private ActivityGuideWaitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTips,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lottieView, @NonNull View topView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.guideTips = guideTips;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.topView = topView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.oorusrtr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideWaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.obrroue;
      TextView guideTips = ViewBindings.findChildViewById(rootView, id);
      if (guideTips == null) {
        break missingId;
      }

      // The same id is bound as ivClose in ActivityForceStopAppGuideBinding, where it is typed
      // AppCompatImageView; here the view only has to be an ImageView, or the assignment throws
      // ClassCastException.
      id = R.id.wsu;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.oubotu;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds this id and the error names it.
      id = R.id.ortobr;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityGuideWaitBinding((ConstraintLayout) rootView, guideTips, ivClose,
          lottieView, topView, tvOk);
    }
    // getResourceName maps the missing numeric id to its package:type/entry name, which ends the
    // exception message; for example, it ends in id/ortobr when tvOk is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
