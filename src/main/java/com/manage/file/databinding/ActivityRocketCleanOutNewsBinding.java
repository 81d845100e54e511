/*
 * Wraps a layout whose root is a ConstraintLayout and exposes nine of its descendant views as
 * typed final fields. Callers either use inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree they already have; both paths end in the private constructor. bind looks
 * the views up by id in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException whose message ends with that id's resource name. Every field is set once
 * and never changes.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketCleanOutNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appTitleLayout;

  @NonNull
  public final View blankLayout;

  @NonNull
  public final TextView newsFromTv;

  @NonNull
  public final ImageView newsNotifyClose;

  @NonNull
  public final ImageView newsPic;

  @NonNull
  public final CardView newsPicLayout;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout notifyContentLayout;

  @NonNull
  public final View topView;

  private ActivityRocketCleanOutNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appTitleLayout, @NonNull View blankLayout,
      @NonNull TextView newsFromTv, @NonNull ImageView newsNotifyClose,
      @NonNull ImageView newsPic, @NonNull CardView newsPicLayout, @NonNull TextView newsTitle,
      @NonNull RelativeLayout notifyContentLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.appTitleLayout = appTitleLayout;
    this.blankLayout = blankLayout;
    this.newsFromTv = newsFromTv;
    this.newsNotifyClose = newsNotifyClose;
    this.newsPic = newsPic;
    this.newsPicLayout = newsPicLayout;
    this.newsTitle = newsTitle;
    this.notifyContentLayout = notifyContentLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketCleanOutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketCleanOutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; the explicit
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.woe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketCleanOutNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.rwos;
      // findChildViewById searches rootView's descendants. Its generic result is checked against
      // the declared type at this assignment, so a view with this id but of another class throws
      // ClassCastException instead of yielding null.
      RelativeLayout appTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleLayout == null) {
        break missingId;
      }

      id = R.id.wbbbwrbot;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.btu;
      TextView newsFromTv = ViewBindings.findChildViewById(rootView, id);
      if (newsFromTv == null) {
        break missingId;
      }

      id = R.id.bboerrbee;
      ImageView newsNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (newsNotifyClose == null) {
        break missingId;
      }

      id = R.id.bwourr;
      ImageView newsPic = ViewBindings.findChildViewById(rootView, id);
      if (newsPic == null) {
        break missingId;
      }

      id = R.id.bosrr;
      CardView newsPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsPicLayout == null) {
        break missingId;
      }

      id = R.id.oorubr;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.rerur;
      RelativeLayout notifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentLayout == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRocketCleanOutNewsBinding((ConstraintLayout) rootView, appTitleLayout,
          blankLayout, newsFromTv, newsNotifyClose, newsPic, newsPicLayout, newsTitle,
          notifyContentLayout, topView);
    }
    // id still holds the id from the failed lookup. For example, if newsFromTv was missing, the
    // lookups stop there, id is R.id.btu, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decode result with the missing resource name appended.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
