/*
 * Holds typed references to the checkbox container and the title text of the
 * app_view_video_download_dialog_item_series layout, whose root must be a LinearLayout. Instances
 * come only from bind, called directly or through either inflate method. bind returns one only
 * after both children are found, so neither public field is ever null.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class AppViewVideoDownloadDialogItemSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout checkboxRoot;

  @NonNull
  public final TextView title;

  private AppViewVideoDownloadDialogItemSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkboxRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkboxRoot = checkboxRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewVideoDownloadDialogItemSeriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewVideoDownloadDialogItemSeriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional parent only shapes layout params before the
    // manual addView below.
    View root = inflater.inflate(R.layout.app_view_video_download_dialog_item_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewVideoDownloadDialogItemSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to the id that failed, so
    // checkbox_root is reported before title when both are absent.
    missingId: {
      id = R.id.checkbox_root;
      FrameLayout checkboxRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppViewVideoDownloadDialogItemSeriesBinding((LinearLayout) rootView, checkboxRoot,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
