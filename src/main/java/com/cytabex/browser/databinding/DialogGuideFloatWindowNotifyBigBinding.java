/*
 * Binds a dialog layout to typed references for its top view and four text views. inflate creates
 * the layout unattached and hands its root to bind. bind looks up the five ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing id. getRoot returns
 * the bound ConstraintLayout.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

public final class DialogGuideFloatWindowNotifyBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFloatguideDes;

  @NonNull
  public final TextView tvFloatguideTitle;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, after checking each view, so no field is null.
   */
  private DialogGuideFloatWindowNotifyBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topView, @NonNull TextView tvContinue, @NonNull TextView tvFloatguideDes,
      @NonNull TextView tvFloatguideTitle, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvContinue = tvContinue;
    this.tvFloatguideDes = tvFloatguideDes;
    this.tvFloatguideTitle = tvFloatguideTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFloatWindowNotifyBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFloatWindowNotifyBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.orurb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFloatWindowNotifyBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks to the throw. For example, if tvFloatguideDes's id sstrbrrt is
    // missing, topView and tvContinue were found and the last two lookups are skipped.
    missingId: {
      // The same id rewt also names the top view in the notification-collection settings layout.
      // Each lookup searches only under its own rootView, so the two layouts do not clash.
      id = R.id.rewt;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.rrrter;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.sstrbrrt;
      TextView tvFloatguideDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatguideDes == null) {
        break missingId;
      }

      id = R.id.ose;
      TextView tvFloatguideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatguideTitle == null) {
        break missingId;
      }

      id = R.id.euosr;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Casts the root, so a non-ConstraintLayout root throws ClassCastException here.
      return new DialogGuideFloatWindowNotifyBigBinding((ConstraintLayout) rootView, topView,
          tvContinue, tvFloatguideDes, tvFloatguideTitle, tvSkip);
    }
    // Turns the failing id into its resource name to end the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
