/*
 * Binds R.layout.bbeur, a RelativeLayout with two ImageViews found by id. bind looks up ivLogo,
 * then ivVoice, throwing with the first missing resource name. It takes rlSearchWidgetRoot from
 * the root itself, so getRoot and rlSearchWidgetRoot return the same object.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketWidgetSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Not a looked-up child. It holds the root view, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSearchWidgetRoot;

  private RocketWidgetSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVoice, @NonNull RelativeLayout rlSearchWidgetRoot) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivVoice = ivVoice;
    this.rlSearchWidgetRoot = rlSearchWidgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketWidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketWidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbeur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketWidgetSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If R.id.wbtur is absent, R.id.wrwobsu is never checked, and the message names only
      // R.id.wbtur.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.wbtur);
      if (ivLogo == null) {
        id = R.id.wbtur;
        break missingId;
      }
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, R.id.wrwobsu);
      if (ivVoice == null) {
        id = R.id.wrwobsu;
        break missingId;
      }

      // The root needs no lookup, so it cannot be reported missing. A root of another type throws
      // ClassCastException instead.
      RelativeLayout rlSearchWidgetRoot = (RelativeLayout) rootView;

      // The first and last arguments are the same RelativeLayout.
      return new RocketWidgetSearchBinding((RelativeLayout) rootView, ivLogo, ivVoice, rlSearchWidgetRoot);
    }
    // Reached only by break. The message is the StringCipher.decrypt result with the missing id's
    // resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
