/*
 * Binds the layout R.layout.eurr: a FrameLayout root holding one TextView with id R.id.srtro,
 * exposed as feedbackText. Either inflate overload inflates the layout, optionally adds the root
 * to the given parent, and hands it to bind, which performs the single lookup.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class PopupProcessFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackText;

  private PopupProcessFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView feedbackText) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProcessFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProcessFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProcessFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srtro;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      return new PopupProcessFeedbackBinding((FrameLayout) rootView, feedbackText);
    }
    // Only reached when the TextView lookup failed, so id is R.id.srtro here. getResourceName
    // turns it into its package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
