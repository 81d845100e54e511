/*
 * Binds the six child views of one inflated layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from R.layout.rrrbr and
 * hand its root to bind. bind is the one place the lookups happen, and it can also be called on a
 * tree inflated elsewhere. It either finds every view and returns a binding, or throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * null field.
 */
package com.manage.file.databinding;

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

import com.manage.file.R;

import evlenia.StringCipher;

public final class ExpandGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupItemIcon;

  @NonNull
  public final TextView groupItemNick;

  @NonNull
  public final ImageView groupItemProgressBar;

  @NonNull
  public final TextView groupItemSize;

  @NonNull
  public final ImageView groupItemState;

  @NonNull
  public final ImageView groupItemZhankai;

  /**
   * Private, so every instance comes from bind, after each view has already been found.
   */
  private ExpandGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupItemIcon, @NonNull TextView groupItemNick,
      @NonNull ImageView groupItemProgressBar, @NonNull TextView groupItemSize,
      @NonNull ImageView groupItemState, @NonNull ImageView groupItemZhankai) {
    this.rootView = rootView;
    this.groupItemIcon = groupItemIcon;
    this.groupItemNick = groupItemNick;
    this.groupItemProgressBar = groupItemProgressBar;
    this.groupItemSize = groupItemSize;
    this.groupItemState = groupItemState;
    this.groupItemZhankai = groupItemZhankai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the inflated root rather than parent, which is what bind needs.
    // Attaching is then done by hand, and a true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.rrrbr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; reaching the return means all six views were found.
    missingId: {
      id = R.id.esewb;
      ImageView groupItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupItemIcon == null) {
        break missingId;
      }

      id = R.id.eutewb;
      TextView groupItemNick = ViewBindings.findChildViewById(rootView, id);
      if (groupItemNick == null) {
        break missingId;
      }

      id = R.id.trr;
      ImageView groupItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (groupItemProgressBar == null) {
        break missingId;
      }

      id = R.id.ewuwobrr;
      TextView groupItemSize = ViewBindings.findChildViewById(rootView, id);
      if (groupItemSize == null) {
        break missingId;
      }

      id = R.id.orrbew;
      ImageView groupItemState = ViewBindings.findChildViewById(rootView, id);
      if (groupItemState == null) {
        break missingId;
      }

      id = R.id.rsre;
      ImageView groupItemZhankai = ViewBindings.findChildViewById(rootView, id);
      if (groupItemZhankai == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExpandGroupItemBinding((ConstraintLayout) rootView, groupItemIcon, groupItemNick,
          groupItemProgressBar, groupItemSize, groupItemState, groupItemZhankai);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the error names
    // the view; that name is appended to the text StringCipher.decode returns.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{},
            new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
