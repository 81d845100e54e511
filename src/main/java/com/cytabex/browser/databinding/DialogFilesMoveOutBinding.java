/*
 * Binds layout R.layout.ueuos to final fields: a FrameLayout root holding an ImageView, two
 * TextViews and two LinearLayouts. inflate builds the views and delegates to bind. bind looks up
 * the five children by id in order and fails on the first missing one with a NullPointerException
 * naming it. Otherwise it returns a binding made by the private constructor.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogFilesMoveOutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView loadingView;

  @NonNull public final TextView tvCancle;

  @NonNull public final TextView tvProgress;

  @NonNull public final LinearLayout viewCancle;

  @NonNull public final LinearLayout viewMove;

  private DialogFilesMoveOutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loadingView, @NonNull TextView tvCancle, @NonNull TextView tvProgress,
      @NonNull LinearLayout viewCancle, @NonNull LinearLayout viewMove) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvCancle = tvCancle;
    this.tvProgress = tvProgress;
    this.viewCancle = viewCancle;
    this.viewMove = viewMove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilesMoveOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilesMoveOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ueuos, parent, false);
    // With attachToParent true, the root is added to parent with the layout params the inflater
    // made from it, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilesMoveOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order. The first null ends the block with id set to the view that was
    // not found, and later ids are never searched.
    missingId: {
      id = R.id.ebooott;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.oouess;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.boboteurt;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.bboobreb;
      LinearLayout viewCancle = ViewBindings.findChildViewById(rootView, id);
      if (viewCancle == null) {
        break missingId;
      }

      id = R.id.ubtewww;
      LinearLayout viewMove = ViewBindings.findChildViewById(rootView, id);
      if (viewMove == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new DialogFilesMoveOutBinding((FrameLayout) rootView, loadingView, tvCancle,
          tvProgress, viewCancle, viewMove);
    }
    // getResourceName resolves the leftover id against the root's resources, so the error names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
