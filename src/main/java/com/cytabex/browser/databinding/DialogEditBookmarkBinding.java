/*
 * Binds the five child views of layout R.layout.rrot to final public fields: two EditTexts and
 * three TextViews under a FrameLayout root. inflate inflates the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException ending with
 * the resource name of the first id it cannot find. A successful bind is the only way to get an
 * instance.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogEditBookmarkBinding implements ViewBinding {
  /**
   * Must be a FrameLayout. bind casts the root to this type only after all five lookups succeed,
   * so a wrong root type fails late with ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final EditText addBookmarkEditTitle;

  @NonNull public final EditText addBookmarkEditUrl;

  @NonNull public final TextView addBookmarkTitle;

  @NonNull public final TextView editBookmarkCancel;

  @NonNull public final TextView editBookmarkOk;

  private DialogEditBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addBookmarkEditTitle, @NonNull EditText addBookmarkEditUrl,
      @NonNull TextView addBookmarkTitle, @NonNull TextView editBookmarkCancel,
      @NonNull TextView editBookmarkOk) {
    this.rootView = rootView;
    this.addBookmarkEditTitle = addBookmarkEditTitle;
    this.addBookmarkEditUrl = addBookmarkEditUrl;
    this.addBookmarkTitle = addBookmarkTitle;
    this.editBookmarkCancel = editBookmarkCancel;
    this.editBookmarkOk = editBookmarkOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the inflater never attaches the root.
    // Attaching happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rrot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id at the value that found nothing. The return inside the
    // block skips the error path entirely.
    missingId: {
      id = R.id.uebb;
      EditText addBookmarkEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkEditTitle == null) {
        break missingId;
      }

      id = R.id.otubsurot;
      EditText addBookmarkEditUrl = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkEditUrl == null) {
        break missingId;
      }

      id = R.id.rose;
      TextView addBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.obwettotw;
      TextView editBookmarkCancel = ViewBindings.findChildViewById(rootView, id);
      if (editBookmarkCancel == null) {
        break missingId;
      }

      id = R.id.swwtu;
      TextView editBookmarkOk = ViewBindings.findChildViewById(rootView, id);
      if (editBookmarkOk == null) {
        break missingId;
      }

      return new DialogEditBookmarkBinding((FrameLayout) rootView, addBookmarkEditTitle,
          addBookmarkEditUrl, addBookmarkTitle, editBookmarkCancel, editBookmarkOk);
    }
    // Example: if only the last lookup fails, id still holds R.id.swwtu, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
