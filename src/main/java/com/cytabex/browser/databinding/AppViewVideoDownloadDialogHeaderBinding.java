/*
 * Holds typed references to the three children of the app_view_video_download_dialog_header
 * layout: the duration text, the thumbnail image and the editable title. Both inflate methods end
 * in bind. bind looks up each child by id and constructs an instance only when all three are
 * found, so every field is non-null on any instance it returns.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class AppViewVideoDownloadDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final EditText title;

  private AppViewVideoDownloadDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duration, @NonNull ImageView thumbnail, @NonNull EditText title) {
    this.rootView = rootView;
    this.duration = duration;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewVideoDownloadDialogHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewVideoDownloadDialogHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only supplies layout params; attaching
    // is done below instead.
    View root = inflater.inflate(R.layout.app_view_video_download_dialog_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewVideoDownloadDialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break leaves id holding the id that was not found, and the code
    // after the block turns it into the error message.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppViewVideoDownloadDialogHeaderBinding((LinearLayout) rootView, duration,
          thumbnail, title);
    }
    // Reached only after a break. The message ends with the full resource name of the first
    // missing id, checked in the order duration, thumbnail, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
