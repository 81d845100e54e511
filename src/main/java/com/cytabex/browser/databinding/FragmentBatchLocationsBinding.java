/*
 * Binds a layout that has a RecyclerView beneath a FrameLayout root. The inflate overloads build
 * the tree and defer to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class FragmentBatchLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView batchFilesLocation;

  private FragmentBatchLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView batchFilesLocation) {
    this.rootView = rootView;
    this.batchFilesLocation = batchFilesLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchLocationsBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure always names R.id.sotr.
    missingId: {
      id = R.id.sotr;
      RecyclerView batchFilesLocation = ViewBindings.findChildViewById(rootView, id);
      if (batchFilesLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBatchLocationsBinding((FrameLayout) rootView, batchFilesLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
