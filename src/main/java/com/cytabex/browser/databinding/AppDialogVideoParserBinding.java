/*
 * Gives typed access to the R.layout.sortu layout. Its LinearLayout root also serves as
 * dialogLayout, and it adds a title TextView and a ProgressBar. bind checks the two children by id
 * and builds the binding, or throws a NullPointerException carrying the missing resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class AppDialogVideoParserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar progress;

  private AppDialogVideoParserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogVideoParserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogVideoParserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sortu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogVideoParserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned and needs no id, because the root is used
      // directly. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.otrwrb;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // If the title was found but this lookup fails, id now holds R.id.oeto, so the message names
      // the progress bar's resource.
      id = R.id.oeto;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AppDialogVideoParserBinding((LinearLayout) rootView, dialogLayout, dialogTitle,
          progress);
    }
    // This is reached only after a break. The message ends with the resource name of the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
