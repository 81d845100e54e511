/*
 * Binds a layout whose only looked-up child is a LottieAnimationView. inflate inflates the layout
 * and passes its root to bind. bind either builds the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.useesuos;

public final class ActivityPesFloatingWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieGuideFloatWindow;

  /**
   * Private, and bind is the only caller, so the field never holds null.
   */
  private ActivityPesFloatingWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieGuideFloatWindow) {
    this.rootView = rootView;
    this.lottieGuideFloatWindow = lottieGuideFloatWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesFloatingWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesFloatingWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout itself, which bind casts to ConstraintLayout.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rureuurww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesFloatingWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // There is only one lookup, so the throw below can only ever report the id wbbu.
    missingId: {
      id = R.id.wbbu;
      LottieAnimationView lottieGuideFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuideFloatWindow == null) {
        break missingId;
      }

      return new ActivityPesFloatingWinBinding((ConstraintLayout) rootView,
          lottieGuideFloatWindow);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
