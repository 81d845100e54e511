/*
 * Binds the report dialog layout R.layout.botw, a LinearLayout root holding two ImageViews and
 * four TextViews. The inflate overloads create the layout and pass its root to bind. bind fetches
 * each child by id in a fixed order and stops at the first one that is absent, reporting that id's
 * resource name in a NullPointerException. The constructor is called only when all six are found,
 * so every public field is non-null afterwards.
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

public final class ReportVideoUrlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelDownload;

  /**
   * Not a separate child: bind stores the root LinearLayout here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView urlView;

  private ReportVideoUrlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelDownload, @NonNull LinearLayout dialogLayout,
      @NonNull ImageView imageView, @NonNull TextView message, @NonNull TextView okBtn,
      @NonNull TextView titleView, @NonNull TextView urlView) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.dialogLayout = dialogLayout;
    this.imageView = imageView;
    this.message = message;
    this.okBtn = okBtn;
    this.titleView = titleView;
    this.urlView = urlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportVideoUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportVideoUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated view itself. A true attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.botw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportVideoUrlDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ssbr;
      ImageView cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      // The root doubles as dialogLayout. This cast runs only after cancelDownload was found, and
      // a root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-id exception.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.broorrb;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rew;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sbtrebrr;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rrrruorbs;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.etrwr;
      TextView urlView = ViewBindings.findChildViewById(rootView, id);
      if (urlView == null) {
        break missingId;
      }

      return new ReportVideoUrlDialogBinding((LinearLayout) rootView, cancelDownload, dialogLayout,
          imageView, message, okBtn, titleView, urlView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
