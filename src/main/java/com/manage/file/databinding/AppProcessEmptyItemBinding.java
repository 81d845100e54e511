/*
 * Gives typed access to the one child, ivEmptyIcon, of the R.layout.tbrb layout, whose root is
 * cast to ConstraintLayout. inflate creates the layout and passes its root to bind. bind returns a
 * binding when R.id.bsbotro is found and otherwise throws a NullPointerException naming that id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class AppProcessEmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  private AppProcessEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyIcon) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppProcessEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater never attaches by itself, so bind
   * receives the new layout root and not parent.
   */
  @NonNull
  public static AppProcessEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tbrb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure always reports R.id.bsbotro. A view with that id but not an
   * ImageView fails the implicit cast with a ClassCastException instead.
   */
  @NonNull
  public static AppProcessEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bsbotro;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      return new AppProcessEmptyItemBinding((ConstraintLayout) rootView, ivEmptyIcon);
    }
    // The id's resource name, in the form package:type/entry, is appended to the
    // StringCipher.decode result as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
