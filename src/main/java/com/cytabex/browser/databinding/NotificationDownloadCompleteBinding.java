/*
 * Binds the download-complete notification layout, a FrameLayout root holding three TextViews and
 * two ImageViews, to typed final fields. inflate creates the view tree and delegates to bind. bind
 * resolves the five children one by one, in the order desc, duration, icon, icon head, count text.
 * Any lookup that returns null stops the chain and becomes a NullPointerException naming that
 * resource, so a holder is never built with a null field.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class NotificationDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView completeDesc;

  @NonNull
  public final TextView completeDuration;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final ImageView completeIconHead;

  @NonNull
  public final TextView completeNumDesc;

  private NotificationDownloadCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView completeDesc, @NonNull TextView completeDuration,
      @NonNull ImageView completeIcon, @NonNull ImageView completeIconHead,
      @NonNull TextView completeNumDesc) {
    this.rootView = rootView;
    this.completeDesc = completeDesc;
    this.completeDuration = completeDuration;
    this.completeIcon = completeIcon;
    this.completeIconHead = completeIconHead;
    this.completeNumDesc = completeNumDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDownloadCompleteBinding bind(@NonNull View rootView) {
    // After a break out of the labeled block this still holds the id that failed. For example, a
    // layout lacking complete_icon_head leaves id at R.id.complete_icon_head and skips the
    // complete_num_desc lookup.
    int id;
    missingId: {
      id = R.id.complete_desc;
      TextView completeDesc = ViewBindings.findChildViewById(rootView, id);
      if (completeDesc == null) {
        break missingId;
      }

      id = R.id.complete_duration;
      TextView completeDuration = ViewBindings.findChildViewById(rootView, id);
      if (completeDuration == null) {
        break missingId;
      }

      id = R.id.complete_icon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.complete_icon_head;
      ImageView completeIconHead = ViewBindings.findChildViewById(rootView, id);
      if (completeIconHead == null) {
        break missingId;
      }

      id = R.id.complete_num_desc;
      TextView completeNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (completeNumDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast to FrameLayout throws if the
      // layout's root is some other view type.
      return new NotificationDownloadCompleteBinding((FrameLayout) rootView, completeDesc,
          completeDuration, completeIcon, completeIconHead, completeNumDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
                .concat(missingId));
  }

  @NonNull
  public static NotificationDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_download_complete, parent, false);
    // A true attachToParent with a null parent fails here on addView, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
