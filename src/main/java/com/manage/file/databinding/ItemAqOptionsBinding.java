/*
 * Binds a divider view and a text view of one inflated layout under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind finds both children in order or throws a
 * NullPointerException naming the first one missing.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ItemAqOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView optionsTv;

  private ItemAqOptionsBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView optionsTv) {
    this.rootView = rootView;
    this.line = line;
    this.optionsTv = optionsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but detached, so bind gets the inflated view; it is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAqOptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still set to the missing view, which the throw below
    // names.
    missingId: {
      id = R.id.srr;
      // Kept as a plain View, so any view type under this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sttoubo;
      TextView optionsTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsTv == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemAqOptionsBinding((RelativeLayout) rootView, line, optionsTv);
    }
    // The message appends the failed id's resource name to StringCipher.decode's text.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{},
            new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
