/*
 * Holds typed, final references to seven child views of one layout plus its root, which is exposed
 * both through getRoot and as rootLayout. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks each child id in order, stops at the first missing one and throws with
 * its resource name, and otherwise constructs the binding.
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

import evlenia.StringDecoder;

public final class ActivityGuideGarbageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boostNow;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView guideProgressImgBg;

  @NonNull
  public final TextView guideTips2Content;

  @NonNull
  public final TextView guideTips2Title;

  /**
   * Same object as the private rootView; it comes from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final View topView;

  private ActivityGuideGarbageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boostNow, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView guideProgressImgBg, @NonNull TextView guideTips2Content,
      @NonNull TextView guideTips2Title, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView skipTv, @NonNull View topView) {
    this.rootView = rootView;
    this.boostNow = boostNow;
    this.bottomLayout = bottomLayout;
    this.guideProgressImgBg = guideProgressImgBg;
    this.guideTips2Content = guideTips2Content;
    this.guideTips2Title = guideTips2Title;
    this.rootLayout = rootLayout;
    this.skipTv = skipTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideGarbageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if any, only shapes the root's layout parameters
    // until the addView below runs.
    View root = inflater.inflate(R.layout.rbursrrur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideGarbageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id holding the id that was not found, and the code after this block reports
    // it.
    missingId: {
      id = R.id.wre;
      TextView boostNow = ViewBindings.findChildViewById(rootView, id);
      if (boostNow == null) {
        break missingId;
      }

      id = R.id.toboub;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bbruoob;
      ImageView guideProgressImgBg = ViewBindings.findChildViewById(rootView, id);
      if (guideProgressImgBg == null) {
        break missingId;
      }

      id = R.id.bww;
      TextView guideTips2Content = ViewBindings.findChildViewById(rootView, id);
      if (guideTips2Content == null) {
        break missingId;
      }

      id = R.id.obsreb;
      TextView guideTips2Title = ViewBindings.findChildViewById(rootView, id);
      if (guideTips2Title == null) {
        break missingId;
      }

      // This cast sits between lookups, so with a root that is not a ConstraintLayout the first
      // five children are still looked up, and a missing one among them is reported before the
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.btbobeete;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // The same id is bound as topView in ActivityGuideMemoryBinding, ActivityGuideWaitBinding
      // and ActivityInterceptWebsiteAdAnimBinding, so one id name serves several layouts.
      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityGuideGarbageBinding((ConstraintLayout) rootView, boostNow, bottomLayout,
          guideProgressImgBg, guideTips2Content, guideTips2Title, rootLayout, skipTv, topView);
    }
    // The message ends with the full package:type/entry name of the missing id; for example, it
    // ends in id/wre when boostNow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
