/*
 * Binds the view tree of R.layout.trowsob, rooted in a FrameLayout, to an app icon, two app text
 * views, a RecyclerView, and flRootView, which is the root itself. inflate builds the tree
 * detached, attaches it on request and calls bind. bind checks four ids in order and either
 * constructs the binding or throws with the first missing id's resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * @noinspection ALL
 */
public final class LayoutSettingBottomGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed publicly because the root field is private; bind sets it
   * from the root, not by id lookup.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final AppCompatTextView settingAppName;

  @NonNull
  public final AppCompatTextView settingAppVersion;

  @NonNull
  public final AppCompatImageView settingIconApp;

  @NonNull
  public final RecyclerView settingRecyclerList;

  private LayoutSettingBottomGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootView, @NonNull AppCompatTextView settingAppName,
      @NonNull AppCompatTextView settingAppVersion, @NonNull AppCompatImageView settingIconApp,
      @NonNull RecyclerView settingRecyclerList) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.settingAppName = settingAppName;
    this.settingAppVersion = settingAppVersion;
    this.settingIconApp = settingIconApp;
    this.settingRecyclerList = settingRecyclerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBottomGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBottomGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, comes back for bind. The
    // manual addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trowsob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBottomGridBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id on the missing view for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of a missing-view error. id has no value yet, which the
      // compiler accepts because this line cannot leave the block.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.rewo;
      AppCompatTextView settingAppName = ViewBindings.findChildViewById(rootView, id);
      if (settingAppName == null) {
        break missingId;
      }

      id = R.id.soo;
      AppCompatTextView settingAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingAppVersion == null) {
        break missingId;
      }

      id = R.id.trw;
      AppCompatImageView settingIconApp = ViewBindings.findChildViewById(rootView, id);
      if (settingIconApp == null) {
        break missingId;
      }

      id = R.id.osoob;
      RecyclerView settingRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerList == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as flRootView.
      return new LayoutSettingBottomGridBinding((FrameLayout) rootView, flRootView, settingAppName,
          settingAppVersion, settingIconApp, settingRecyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
