/*
 * Holds the LinearLayout root of layout obobub and six child views: two ImageViews, a CheckBox,
 * two TextViews and a nested LinearLayout. inflate builds the tree and passes its root to bind.
 * bind looks up each id in field order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set only by
 * the private constructor, which bind alone calls.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class EditListTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelEdit;

  @NonNull
  public final ImageView deleteEdit;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView viewEditMove;

  /**
   * A LinearLayout found by id eesroebs under the root; it is a different view from rootView even
   * though both share a type.
   */
  @NonNull
  public final LinearLayout viewEditSelect;

  private EditListTitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelEdit,
      @NonNull ImageView deleteEdit, @NonNull CheckBox selectCheckbox,
      @NonNull TextView selectedText, @NonNull TextView viewEditMove,
      @NonNull LinearLayout viewEditSelect) {
    this.rootView = rootView;
    this.cancelEdit = cancelEdit;
    this.deleteEdit = deleteEdit;
    this.selectCheckbox = selectCheckbox;
    this.selectedText = selectedText;
    this.viewEditMove = viewEditMove;
    this.viewEditSelect = viewEditSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.obobub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListTitleViewBinding bind(@NonNull View rootView) {
        
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that returned
    // null. If orobr is the first absent id, the message names orobr, and later ids are never
    // tried.
    missingId: {
      id = R.id.rrwrsous;
      ImageView cancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.oeubebrrb;
      ImageView deleteEdit = ViewBindings.findChildViewById(rootView, id);
      if (deleteEdit == null) {
        break missingId;
      }

      id = R.id.orobr;
      // The generic result is cast on assignment, so a view under orobr that is not a CheckBox
      // throws ClassCastException rather than taking the missing-id path.
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.ebwbwb;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.rtrrwseu;
      TextView viewEditMove = ViewBindings.findChildViewById(rootView, id);
      if (viewEditMove == null) {
        break missingId;
      }

      id = R.id.eesroebs;
      LinearLayout viewEditSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewEditSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the root of obobub to
      // be a LinearLayout.
      return new EditListTitleViewBinding((LinearLayout) rootView, cancelEdit, deleteEdit,
          selectCheckbox, selectedText, viewEditMove, viewEditSelect);
    }
    // The message joins the decoded text with the full resource name of the id that failed.
    String missingId2 = StringCipher.decode(new byte[]{}, new byte[]{});
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId2.concat(resourceName));
  }
}
