/*
 * Binds the empty-collection layout variant that shows an image, a message and a grant-permission
 * text, and exposes the three views as final fields. inflate creates the tree and delegates to
 * bind. bind looks up each child by id, stops at the first gap, and either returns a full holder
 * or throws with the missing resource's name.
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

public final class LayoutNotifyCollectionEmptyNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotifyCollectionEmptyNoPermission;

  @NonNull
  public final TextView tvNotifyCollectionEmptyGrantPermission;

  @NonNull
  public final TextView tvNotifyCollectionEmptyNoPermission;

  private LayoutNotifyCollectionEmptyNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotifyCollectionEmptyNoPermission,
      @NonNull TextView tvNotifyCollectionEmptyGrantPermission,
      @NonNull TextView tvNotifyCollectionEmptyNoPermission) {
    this.rootView = rootView;
    this.ivNotifyCollectionEmptyNoPermission = ivNotifyCollectionEmptyNoPermission;
    this.tvNotifyCollectionEmptyGrantPermission = tvNotifyCollectionEmptyGrantPermission;
    this.tvNotifyCollectionEmptyNoPermission = tvNotifyCollectionEmptyNoPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and the view is
    // added below if attachToParent is set.
    View root = inflater.inflate(R.layout.rbert, parent, false);
    // A null parent with attachToParent set to true fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still set
    // to the failing lookup's id.
    missingId: {
      // The image and message use the same ids as the no-enable variant. Lookups are confined to
      // this tree, so either layout can reuse them.
      id = R.id.rbseso;
      ImageView ivNotifyCollectionEmptyNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyCollectionEmptyNoPermission == null) {
        break missingId;
      }

      // Lookup order here is image, grant text, message, which differs from the constructor's
      // field order but not from its argument order.
      id = R.id.rbbuttwob;
      TextView tvNotifyCollectionEmptyGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCollectionEmptyGrantPermission == null) {
        break missingId;
      }

      id = R.id.wtuotuso;
      TextView tvNotifyCollectionEmptyNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCollectionEmptyNoPermission == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutNotifyCollectionEmptyNoPermissionBinding((ConstraintLayout) rootView,
          ivNotifyCollectionEmptyNoPermission, tvNotifyCollectionEmptyGrantPermission,
          tvNotifyCollectionEmptyNoPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the value returned by useesuos.rrwsrrtt with the missing resource
    // name appended.
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
