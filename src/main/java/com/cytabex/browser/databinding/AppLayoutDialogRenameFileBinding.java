/*
 * Binds the R.layout.brrbrwuw layout under a LinearLayout root, which is also exposed as
 * llRootView. Its children are an EditText, an ImageView, a nested LinearLayout and three
 * TextViews. inflate creates the tree, and bind resolves the six children in a fixed order,
 * returning the binding only when all are present. A missing child makes bind throw a
 * NullPointerException naming that id's resource. The binding keeps no state other than these
 * references.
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

public final class AppLayoutDialogRenameFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView fileIcon;

  /**
   * This view is found by id, so it is a descendant of the root and a different object from
   * llRootView.
   */
  @NonNull
  public final LinearLayout llContextView;

  /**
   * bind assigns this the root itself rather than looking it up, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private AppLayoutDialogRenameFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView fileIcon,
      @NonNull LinearLayout llContextView, @NonNull LinearLayout llRootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fileIcon = fileIcon;
    this.llContextView = llContextView;
    this.llRootView = llRootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutDialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutDialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params. Attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.brrbrwuw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutDialogRenameFileBinding bind(@NonNull View rootView) {
    int id;
    // Each child's id is stored before its lookup. If only tvSure is absent, for example, id still
    // holds R.id.ebwewe after the break, and the message names that resource.
    missingId: {
      id = R.id.rrsb;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.bubwst;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.estr;
      LinearLayout llContextView = ViewBindings.findChildViewById(rootView, id);
      if (llContextView == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.ueoerr;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ebwewe;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.btbb;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives rootView twice, once as the root and once as llRootView.
      return new AppLayoutDialogRenameFileBinding((LinearLayout) rootView, etContent, fileIcon,
          llContextView, llRootView, tvCancel, tvSure, tvTitle);
    }
    // This is reached only after a break. The message ends with the resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
