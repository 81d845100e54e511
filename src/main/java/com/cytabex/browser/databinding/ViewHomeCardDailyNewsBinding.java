/*
 * Binds the daily-news home card: a cover image, a name text and a title text, whose root is also
 * exposed as infoGroup. inflate builds the tree and calls bind. bind takes the root as infoGroup
 * without any lookup, then resolves the three children in order and throws on the first one
 * missing.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.google.android.material.imageview.ShapeableImageView;

import evlenia.useesuos;

public final class ViewHomeCardDailyNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoGroup;

  @NonNull
  public final ShapeableImageView ivNewsCover;

  @NonNull
  public final TextView tvNewsName;

  @NonNull
  public final TextView tvNewsTitle;

  private ViewHomeCardDailyNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoGroup, @NonNull ShapeableImageView ivNewsCover,
      @NonNull TextView tvNewsName, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.infoGroup = infoGroup;
    this.ivNewsCover = ivNewsCover;
    this.tvNewsName = tvNewsName;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCardDailyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCardDailyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent supplying layout params only. The optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.rrbewrtos, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCardDailyNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // infoGroup is the root view itself, so it is cast rather than looked up, because
      // findChildViewById skips the root. This cast runs first, so a wrong root type throws
      // ClassCastException before any lookup.
      ConstraintLayout infoGroup = (ConstraintLayout) rootView;

      id = R.id.rsuwouw;
      // A child with this id that is not a ShapeableImageView would throw ClassCastException here
      // rather than take the missing-id path.
      ShapeableImageView ivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCover == null) {
        break missingId;
      }

      id = R.id.ouottwoso;
      TextView tvNewsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.oroooburr;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // rootView and infoGroup are passed as the same object, so getRoot and infoGroup return one
      // view.
      return new ViewHomeCardDailyNewsBinding((ConstraintLayout) rootView, infoGroup, ivNewsCover,
          tvNewsName, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the value returned by useesuos.rrwsrrtt with the resource name of the failing
    // id appended.
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
