/*
 * Binds the R.layout.oeesrore layout, a LinearLayout root holding a LinearLayout and two
 * TextViews, to typed fields. Both inflate overloads inflate the tree and pass its root to bind,
 * which can also wrap a root inflated elsewhere. bind finds every child before calling the private
 * constructor, so a returned binding has no null field.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewSelectVideoPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout folderViewShow;

  @NonNull
  public final TextView tvPrivateFolder;

  @NonNull
  public final TextView tvPublicFolder;

  /**
   * bind assigns the root view itself here, not a child, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout watchAdLayout;

  private ViewSelectVideoPathBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout folderViewShow, @NonNull TextView tvPrivateFolder,
      @NonNull TextView tvPublicFolder, @NonNull LinearLayout watchAdLayout) {
    this.rootView = rootView;
    this.folderViewShow = folderViewShow;
    this.tvPrivateFolder = tvPrivateFolder;
    this.tvPublicFolder = tvPublicFolder;
    this.watchAdLayout = watchAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectVideoPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectVideoPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new root rather than parent; attaching then happens
    // through addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.oeesrore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectVideoPathBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; e.g. with
    // orebssw found and oretro absent, id is R.id.oretro.
    missingId: {
      id = R.id.orebssw;
      LinearLayout folderViewShow = ViewBindings.findChildViewById(rootView, id);
      if (folderViewShow == null) {
        break missingId;
      }

      id = R.id.oretro;
      TextView tvPrivateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateFolder == null) {
        break missingId;
      }

      id = R.id.trwrtru;
      TextView tvPublicFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicFolder == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout watchAdLayout = (LinearLayout) rootView;

      return new ViewSelectVideoPathBinding((LinearLayout) rootView, folderViewShow,
          tvPrivateFolder, tvPublicFolder, watchAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
