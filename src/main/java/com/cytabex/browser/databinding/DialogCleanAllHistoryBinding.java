/*
 * Gives typed access to the three TextViews of layout R.layout.rtbrbewoo, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which resolves the TextViews by id in a fixed
 * order. It either builds the binding or throws NullPointerException naming the first id it could
 * not find.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogCleanAllHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cleanAllHistoryCancel;

  @NonNull
  public final TextView cleanAllHistoryOk;

  @NonNull
  public final TextView cleanAllHistoryTitle;

  private DialogCleanAllHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cleanAllHistoryCancel, @NonNull TextView cleanAllHistoryOk,
      @NonNull TextView cleanAllHistoryTitle) {
    this.rootView = rootView;
    this.cleanAllHistoryCancel = cleanAllHistoryCancel;
    this.cleanAllHistoryOk = cleanAllHistoryOk;
    this.cleanAllHistoryTitle = cleanAllHistoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanAllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanAllHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout itself is returned for bind. parent must
    // be non-null when attachToParent is true, as it is then used directly.
    View root = inflater.inflate(R.layout.rtbrbewoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanAllHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order is owb, wuerteer, rebrso, and id always holds the one last tried. With owb present
      // and wuerteer absent, the lookup stops there and rebrso is never searched.
      id = R.id.owb;
      TextView cleanAllHistoryCancel = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllHistoryCancel == null) {
        break missingId;
      }

      id = R.id.wuerteer;
      TextView cleanAllHistoryOk = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllHistoryOk == null) {
        break missingId;
      }

      id = R.id.rebrso;
      TextView cleanAllHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllHistoryTitle == null) {
        break missingId;
      }

      // Only reached with all three views found. The cast fails with ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogCleanAllHistoryBinding((FrameLayout) rootView, cleanAllHistoryCancel,
          cleanAllHistoryOk, cleanAllHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
