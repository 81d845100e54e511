/*
 * Builds the typed view holder for dialog_common_view, a layout whose root is a RelativeLayout. It
 * holds a card, a title and message text, and two AppCompatTextView buttons. inflate creates the
 * view tree and calls bind, which looks up the five views by id in a fixed order. bind then builds
 * the binding through the private constructor, or throws a NullPointerException naming the first
 * id not found.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogCommonViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the ConstraintLayout-rooted bindings, bind casts to
   * RelativeLayout, so this layout's root must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two buttons are AppCompatTextView instances, not Button. The layout must use that class or
   * one derived from it, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView btDialogCancel;

  @NonNull
  public final AppCompatTextView btDialogOk;

  @NonNull
  public final CardView cardContentView;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogCommonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btDialogCancel, @NonNull AppCompatTextView btDialogOk,
      @NonNull CardView cardContentView, @NonNull AppCompatTextView tvDialogMessage,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.btDialogOk = btDialogOk;
    this.cardContentView = cardContentView;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params, leaving placement of getRoot() to the
   * caller.
   */
  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the layout root, not the parent, comes back from inflate. Attaching
    // by hand afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves with the id of the first child view that cannot be found.
    missingId: {
      // The five ids are searched in this order, and the first miss ends the block. If
      // bt_dialog_ok is found but card_content_view is not, id stays R.id.card_content_view and
      // the two text views are not searched.
      id = R.id.bt_dialog_cancel;
      AppCompatTextView btDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = R.id.bt_dialog_ok;
      AppCompatTextView btDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btDialogOk == null) {
        break missingId;
      }

      id = R.id.card_content_view;
      CardView cardContentView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      AppCompatTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The RelativeLayout cast is the only check on
      // the root's class.
      return new DialogCommonViewBinding((RelativeLayout) rootView, btDialogCancel, btDialogOk,
          cardContentView, tvDialogMessage, tvDialogTitle);
    }
    // Turns the id of the missing view into its package:type/entry name, such as one ending in
    // id/tv_dialog_title. That name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
