/*
 * Wraps the view tree of layout R.layout.wstoobrub in a typed holder exposing six child views,
 * including a RocketWifiSpeedView. inflate builds the tree and calls bind. bind resolves every
 * child by id in a fixed order and constructs the holder only when all are present. A
 * NullPointerException names the first missing id. Fields are final, so the holder must be rebuilt
 * if the tree is inflated again.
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
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.RocketWifiSpeedView;

import evlenia.StringCipher;

public final class ActivityRocketWifiSpeedTestBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadSpeed;

  @NonNull
  public final RocketWifiSpeedView speedView;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDesSpeed;

  @NonNull
  public final TextView tvResultSpeed;

  private ActivityRocketWifiSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadSpeed, @NonNull RocketWifiSpeedView speedView,
      @NonNull BaseTitle titleLayout, @NonNull View topView, @NonNull TextView tvDesSpeed,
      @NonNull TextView tvResultSpeed) {
    this.rootView = rootView;
    this.ivDownloadSpeed = ivDownloadSpeed;
    this.speedView = speedView;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.tvDesSpeed = tvDesSpeed;
    this.tvResultSpeed = tvResultSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root while
    // giving it parent's layout params.
    View root = inflater.inflate(R.layout.wstoobrub, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketWifiSpeedTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first failed lookup breaks out of this labeled block to the throw. Lookups after it are
    // not attempted, so fixing one missing id can reveal another.
    missingId: {
      id = R.id.wror;
      ImageView ivDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.usowtbrrr;
      // The generic lookup casts at assignment, so a view with this id that is not a
      // RocketWifiSpeedView throws ClassCastException.
      RocketWifiSpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wbsor;
      TextView tvDesSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSpeed == null) {
        break missingId;
      }

      id = R.id.rrrrrbrtb;
      TextView tvResultSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSpeed == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the given root to be a
      // ConstraintLayout.
      return new ActivityRocketWifiSpeedTestBinding((ConstraintLayout) rootView, ivDownloadSpeed,
          speedView, titleLayout, topView, tvDesSpeed, tvResultSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into its resource name, which forms the end of the
    // exception message.
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
