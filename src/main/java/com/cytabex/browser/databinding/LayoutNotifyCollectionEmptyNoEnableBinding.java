/*
 * Binds the empty-collection layout variant that has an image, a message text and a settings text,
 * keeping typed references to all three views. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the three children in a fixed order and fails fast on the first
 * missing one. A successful call returns a holder whose fields all point into the same tree as
 * getRoot.
 */
package com.cytabex.browser.databinding;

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

import com.cytabex.browser.R;

import evlenia.useesuos;

public final class LayoutNotifyCollectionEmptyNoEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotifyCollectionEmptyNoPermission;

  @NonNull
  public final TextView tvNotifyCollectionEmptyNoPermission;

  @NonNull
  public final TextView tvNotifyCollectionEmptySettings;

  private LayoutNotifyCollectionEmptyNoEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotifyCollectionEmptyNoPermission,
      @NonNull TextView tvNotifyCollectionEmptyNoPermission,
      @NonNull TextView tvNotifyCollectionEmptySettings) {
    this.rootView = rootView;
    this.ivNotifyCollectionEmptyNoPermission = ivNotifyCollectionEmptyNoPermission;
    this.tvNotifyCollectionEmptyNoPermission = tvNotifyCollectionEmptyNoPermission;
    this.tvNotifyCollectionEmptySettings = tvNotifyCollectionEmptySettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyNoEnableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyNoEnableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is wanted. This gives the
    // parent's layout params without letting the inflater add the view; the manual addView below
    // does that.
    View root = inflater.inflate(R.layout.rwe, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyNoEnableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if several ids are missing, only the first in this
    // order is reported.
    missingId: {
      // The ids rbseso and wtuotuso also appear in the no-permission binding. Each lookup searches
      // only the tree passed in, so sharing ids across layouts causes no clash.
      id = R.id.rbseso;
      ImageView ivNotifyCollectionEmptyNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyCollectionEmptyNoPermission == null) {
        break missingId;
      }

      id = R.id.wtuotuso;
      TextView tvNotifyCollectionEmptyNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCollectionEmptyNoPermission == null) {
        break missingId;
      }

      // This third child is the only one this variant has beyond the image and the message.
      id = R.id.ewob;
      TextView tvNotifyCollectionEmptySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCollectionEmptySettings == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new LayoutNotifyCollectionEmptyNoEnableBinding((ConstraintLayout) rootView,
          ivNotifyCollectionEmptyNoPermission, tvNotifyCollectionEmptyNoPermission,
          tvNotifyCollectionEmptySettings);
    }
    // The failed id is converted to its resource name so the exception names the entry rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
