/*
 * Binds the batch_files_storage_item layout, exposing its LinearLayout root plus two text views
 * and an image view found by id. Calls from either inflate method and direct calls all go through
 * bind. bind checks the children in the order free, icon, name and throws on the first one
 * missing. The root also serves as batchFileNormalItemContainer, so that field and getRoot return
 * the same object.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class BatchFilesStorageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout batchFileNormalItemContainer;

  @NonNull
  public final TextView batchFilesStorageFree;

  @NonNull
  public final ImageView batchFilesStorageIcon;

  @NonNull
  public final TextView batchFilesStorageName;

  private BatchFilesStorageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchFileNormalItemContainer,
      @NonNull TextView batchFilesStorageFree, @NonNull ImageView batchFilesStorageIcon,
      @NonNull TextView batchFilesStorageName) {
    this.rootView = rootView;
    this.batchFileNormalItemContainer = batchFileNormalItemContainer;
    this.batchFilesStorageFree = batchFilesStorageFree;
    this.batchFilesStorageIcon = batchFilesStorageIcon;
    this.batchFilesStorageName = batchFilesStorageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so it is the same object as batchFileNormalItemContainer.
    return rootView;
  }

  @NonNull
  public static BatchFilesStorageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchFilesStorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added exactly once,
    // by the addView below.
    View root = inflater.inflate(R.layout.batch_files_storage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchFilesStorageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root before any lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any missing child is detected.
      LinearLayout batchFileNormalItemContainer = (LinearLayout) rootView;

      id = R.id.batch_files_storage_free;
      TextView batchFilesStorageFree = ViewBindings.findChildViewById(rootView, id);
      if (batchFilesStorageFree == null) {
        break missingId;
      }

      id = R.id.batch_files_storage_icon;
      ImageView batchFilesStorageIcon = ViewBindings.findChildViewById(rootView, id);
      if (batchFilesStorageIcon == null) {
        break missingId;
      }

      id = R.id.batch_files_storage_name;
      TextView batchFilesStorageName = ViewBindings.findChildViewById(rootView, id);
      if (batchFilesStorageName == null) {
        break missingId;
      }

      return new BatchFilesStorageItemBinding((LinearLayout) rootView, batchFileNormalItemContainer,
          batchFilesStorageFree, batchFilesStorageIcon, batchFilesStorageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
