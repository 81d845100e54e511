/*
 * Binds the single required child of the R.layout.tb layout, a LinearLayout, to a field next to
 * the RelativeLayout root. inflate builds the tree, and bind looks up the child. bind either
 * returns the binding or throws a NullPointerException naming the missing resource.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class AddBookmarkSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editGo;

  private AddBookmarkSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editGo) {
    this.rootView = rootView;
    this.editGo = editGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookmarkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookmarkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches here. Attaching is a separate
    // step, so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookmarkSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so on failure id always names this view.
      id = R.id.bbrbte;
      LinearLayout editGo = ViewBindings.findChildViewById(rootView, id);
      if (editGo == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      return new AddBookmarkSuccessBinding((RelativeLayout) rootView, editGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
