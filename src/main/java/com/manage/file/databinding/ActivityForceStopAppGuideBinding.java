/*
 * Holds typed, final references to the root ConstraintLayout of one layout and to four of its
 * children. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id in order and throws with the resource name of the first missing one; otherwise it
 * returns a new instance.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringDecoder;

public final class ActivityForceStopAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvGuideTip;

  @NonNull
  public final View vwBottomBg;

  private ActivityForceStopAppGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvGuideTip,
      @NonNull View vwBottomBg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvGuideTip = tvGuideTip;
    this.vwBottomBg = vwBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceStopAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceStopAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below rather than by the inflater, so a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.rbrtbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceStopAppGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clRoot is the root view itself rather than a looked-up child, so it needs no null check
      // and is the same object as the rootView field; because this cast comes first, a root of
      // another type fails with ClassCastException before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.wsu;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.bbtwr;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ssttwwbru;
      AppCompatTextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.ott;
      View vwBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomBg == null) {
        break missingId;
      }

      return new ActivityForceStopAppGuideBinding((ConstraintLayout) rootView, clRoot, ivClose,
          ivIcon, tvGuideTip, vwBottomBg);
    }
    // Runs only after a break, when id holds the missing child's id; getResourceName turns it into
    // a package:type/entry name that is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
