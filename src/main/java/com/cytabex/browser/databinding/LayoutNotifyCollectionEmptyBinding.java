/*
 * Holds typed references to the image and text views of the empty-collection layout. inflate
 * creates the layout and passes its root to bind, which resolves both children by id. If either
 * child is absent, bind throws an exception naming the missing resource instead of returning a
 * partly filled holder.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

public final class LayoutNotifyCollectionEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotifyCollectionEmpty;

  @NonNull
  public final TextView tvNotifyCollectionEmpty;

  private LayoutNotifyCollectionEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotifyCollectionEmpty, @NonNull TextView tvNotifyCollectionEmpty) {
    this.rootView = rootView;
    this.ivNotifyCollectionEmpty = ivNotifyCollectionEmpty;
    this.tvNotifyCollectionEmpty = tvNotifyCollectionEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. The parent is used only so that fitting layout params are
    // generated, and the view is added manually afterwards if requested.
    View root = inflater.inflate(R.layout.ueuos, parent, false);
    // A null parent combined with attachToParent set to true ends in a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyCollectionEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // not found.
    missingId: {
      id = R.id.tebswos;
      // findChildViewById searches the root's descendants but skips the root itself, so this id
      // must sit on a child view.
      ImageView ivNotifyCollectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyCollectionEmpty == null) {
        break missingId;
      }

      id = R.id.bwrbewr;
      TextView tvNotifyCollectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCollectionEmpty == null) {
        break missingId;
      }

      // Reached only when both lookups have returned non-null views. The cast requires the layout
      // root to be a ConstraintLayout.
      return new LayoutNotifyCollectionEmptyBinding((ConstraintLayout) rootView,
          ivNotifyCollectionEmpty, tvNotifyCollectionEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the value returned by useesuos.rrwsrrtt with the missing resource name
    // appended.
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
