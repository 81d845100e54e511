/*
 * Wraps the loading layout R.layout.tobworee as typed fields: a LinearLayout root holding a
 * LottieAnimationView. bind needs only one lookup, for the animation view. It exposes the root
 * twice, through getRoot and as viewLoading.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogAqAdLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout viewLoading;

  private DialogAqAdLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAqAdLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqAdLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, and bind casts that root to
    // LinearLayout.
    View root = inflater.inflate(R.layout.tobworee, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqAdLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the animation view is missing, the break leaves id as R.id.oubotu for the message below.
    missingId: {
      id = R.id.oubotu;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root is the same object as rootView, so it needs no lookup; a root of another type
      // throws ClassCastException here.
      LinearLayout viewLoading = (LinearLayout) rootView;

      return new DialogAqAdLoadingViewBinding((LinearLayout) rootView, lottieView, viewLoading);
    }
    // Names the missing child in the exception message by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
