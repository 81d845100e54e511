/*
 * Holds the ConstraintLayout root of layout roo plus eight child views: two plain Views, three
 * image views, a text view, a RecyclerView and a nested ConstraintLayout. inflate builds the tree
 * and passes its root to bind. bind looks each id up in field order and either builds the binding
 * or throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding always holds the views found when bind ran.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogWebtabManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line2 are typed as plain View, so whatever view class sits under oswstrb and beeowr
   * is accepted without a narrowing cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView tmAddTab;

  @NonNull
  public final AppCompatImageView tmCloseAll;

  @NonNull
  public final AppCompatTextView tmCloseAllTv;

  @NonNull
  public final RecyclerView tmList;

  /**
   * A ConstraintLayout found by id under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout tmManagerLayout;

  @NonNull
  public final AppCompatImageView tmTabBack;

  private DialogWebtabManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull AppCompatImageView tmAddTab,
      @NonNull AppCompatImageView tmCloseAll, @NonNull AppCompatTextView tmCloseAllTv,
      @NonNull RecyclerView tmList, @NonNull ConstraintLayout tmManagerLayout,
      @NonNull AppCompatImageView tmTabBack) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.tmAddTab = tmAddTab;
    this.tmCloseAll = tmCloseAll;
    this.tmCloseAllTv = tmCloseAllTv;
    this.tmList = tmList;
    this.tmManagerLayout = tmManagerLayout;
    this.tmTabBack = tmTabBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebtabManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebtabManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.roo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebtabManagerBinding bind(@NonNull View rootView) {
        
    // id is overwritten before each lookup, so the error path names exactly one id. If tmList and
    // tmTabBack are both absent, the block stops at oewuwb and the message names only that id.
    int id;
    missingId: {
      id = R.id.oswstrb;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.beeowr;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.retobbubb;
      // findChildViewById is generic, so assigning its result to AppCompatImageView casts it; a
      // view of another class under retobbubb throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatImageView tmAddTab = ViewBindings.findChildViewById(rootView, id);
      if (tmAddTab == null) {
        break missingId;
      }

      id = R.id.obbrboor;
      AppCompatImageView tmCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (tmCloseAll == null) {
        break missingId;
      }

      id = R.id.etr;
      AppCompatTextView tmCloseAllTv = ViewBindings.findChildViewById(rootView, id);
      if (tmCloseAllTv == null) {
        break missingId;
      }

      id = R.id.oewuwb;
      RecyclerView tmList = ViewBindings.findChildViewById(rootView, id);
      if (tmList == null) {
        break missingId;
      }

      id = R.id.reebrorbr;
      ConstraintLayout tmManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tmManagerLayout == null) {
        break missingId;
      }

      id = R.id.rbor;
      AppCompatImageView tmTabBack = ViewBindings.findChildViewById(rootView, id);
      if (tmTabBack == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast needs the root of roo to
      // be a ConstraintLayout.
      return new DialogWebtabManagerBinding((ConstraintLayout) rootView, line1, line2, tmAddTab,
          tmCloseAll, tmCloseAllTv, tmList, tmManagerLayout, tmTabBack);
    }
    // The message is the decoded text followed by the full resource name from getResources, in
    // package:type/entry form.
    String missingId2 = StringCipher.decode(new byte[]{}, new byte[]{});
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId2.concat(resourceName));
  }
}
