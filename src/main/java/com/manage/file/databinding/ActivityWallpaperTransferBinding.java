/*
 * Gives typed, non-null access to four child views of the R.layout.rubs layout, whose root must be
 * a RelativeLayout. inflate creates the layout and hands its root to bind. bind looks up
 * animLayout, fastTvLayout, lottieView and topView in that order. It either builds the binding or
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityWallpaperTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final FrameLayout fastTvLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Plain View type, so the assignment cannot fail on the widget's class. This is the same
   * R.id.ruowor that ActivityTaskCompleteBinding uses for its topView.
   */
  @NonNull
  public final View topView;

  private ActivityWallpaperTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animLayout, @NonNull FrameLayout fastTvLayout,
      @NonNull LottieAnimationView lottieView, @NonNull View topView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.fastTvLayout = fastTvLayout;
    this.lottieView = lottieView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is always told not to
   * attach, so it returns the layout root for bind instead of parent.
   */
  @NonNull
  public static ActivityWallpaperTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after break missingId it names the view that was not
   * found. For example, a missing lottieView leaves id at R.id.oubotu, and topView is never
   * searched.
   */
  @NonNull
  public static ActivityWallpaperTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ortboouu;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.usrorbu;
      FrameLayout fastTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastTvLayout == null) {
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

      // Reached only when all four lookups succeeded. The cast requires the root element of the
      // layout to be a RelativeLayout.
      return new ActivityWallpaperTransferBinding((RelativeLayout) rootView, animLayout,
          fastTvLayout, lottieView, topView);
    }
    // Turns the id into its package:type/entry resource name and appends it to the
    // StringCipher.decode result, so the exception identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
