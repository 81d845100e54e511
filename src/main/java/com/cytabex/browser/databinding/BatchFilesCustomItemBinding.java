/*
 * Binds the batch_files_custom_item layout: its ConstraintLayout root, an arrow image, a name text
 * and a plain view. The root is exposed twice, through getRoot and as
 * batchFileCustomItemContainer, and both refer to the same object. Either inflate method inflates
 * the layout and hands it to bind, which returns an instance only after all three children are
 * found by id.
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

import evlenia.StringCipher;

public final class BatchFilesCustomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout batchFileCustomItemContainer;

  @NonNull
  public final ImageView batchFilesArrowView;

  @NonNull
  public final TextView batchFilesCustomName;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private BatchFilesCustomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout batchFileCustomItemContainer,
      @NonNull ImageView batchFilesArrowView, @NonNull TextView batchFilesCustomName,
      @NonNull View view) {
    this.rootView = rootView;
    this.batchFileCustomItemContainer = batchFileCustomItemContainer;
    this.batchFilesArrowView = batchFilesArrowView;
    this.batchFilesCustomName = batchFilesCustomName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchFilesCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchFilesCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.batch_files_custom_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchFilesCustomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no id assignment here, because the container is the root itself. A root that
      // is not a ConstraintLayout fails with ClassCastException rather than the missing-id error.
      ConstraintLayout batchFileCustomItemContainer = (ConstraintLayout) rootView;

      id = R.id.batch_files_arrow_view;
      ImageView batchFilesArrowView = ViewBindings.findChildViewById(rootView, id);
      if (batchFilesArrowView == null) {
        break missingId;
      }

      id = R.id.batch_files_custom_name;
      TextView batchFilesCustomName = ViewBindings.findChildViewById(rootView, id);
      if (batchFilesCustomName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BatchFilesCustomItemBinding((ConstraintLayout) rootView,
          batchFileCustomItemContainer, batchFilesArrowView, batchFilesCustomName, view);
    }
    // Reached only on a break; id still holds the failed id, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
