/*
 * Wraps the search-recommendation row layout (R.layout.rbrsbesr) so callers get its
 * ConstraintLayout root and three child views through typed fields instead of repeated lookups.
 * Callers either inflate, which loads the layout and hands the result to bind, or call bind
 * directly on a view they already hold. In both paths bind resolves every child once and the
 * constructor stores them, so all fields are set before any caller sees the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView recommendEnter;

  @NonNull
  public final AppCompatImageView recommendIcon;

  @NonNull
  public final AppCompatTextView recommendTitle;

  private ItemSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView recommendEnter, @NonNull AppCompatImageView recommendIcon,
      @NonNull AppCompatTextView recommendTitle) {
    this.rootView = rootView;
    this.recommendEnter = recommendEnter;
    this.recommendIcon = recommendIcon;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout params. Attaching,
    // when requested, is done by the addView below, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.rbrsbesr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first child not found. For example, if recommendIcon is absent, id holds R.id.obuoetru and
    // the exception below reports that resource's name.
    missingId: {
      id = R.id.uubwroroe;
      AppCompatImageView recommendEnter = ViewBindings.findChildViewById(rootView, id);
      if (recommendEnter == null) {
        break missingId;
      }

      id = R.id.obuoetru;
      AppCompatImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.wtwrbosrb;
      AppCompatTextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      return new ItemSearchRecommendBinding((ConstraintLayout) rootView, recommendEnter,
          recommendIcon, recommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
