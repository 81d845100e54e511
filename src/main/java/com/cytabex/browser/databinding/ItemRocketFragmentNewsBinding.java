/*
 * Binds a news list item whose ConstraintLayout root holds a divider, an icon, an inner container,
 * a cover card, and date and title texts. inflate creates the tree from R.layout.obbb and passes
 * it to bind. bind resolves the six children by id in field order and returns a binding only when
 * all six exist. The first missing id stops the lookups and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * 新闻的视图
 */
public final class ItemRocketFragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Unlike a root alias, this container is found by id among the root's descendants, so it is a
   * separate ConstraintLayout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout newsContainer;

  @NonNull
  public final CardView newsCoverCard;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRocketFragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout newsContainer, @NonNull CardView newsCoverCard,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivIcon = ivIcon;
    this.newsContainer = newsContainer;
    this.newsCoverCard = newsCoverCard;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is left to the
    // explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.obbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketFragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the shared error path with id still set to the missing view's
    // id. For example, a layout lacking the cover card ends with id equal to R.id.suerub.
    missingId: {
      id = R.id.wsrwot;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.owrorro;
      // The declared type AppCompatImageView must match the inflated view, since the generic
      // lookup result is cast on assignment and a mismatch throws ClassCastException.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.wtrrsbbb;
      ConstraintLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.suerub;
      CardView newsCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (newsCoverCard == null) {
        break missingId;
      }

      id = R.id.rrwosubs;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // R.id.suwebrbe is also the title id in ItemRepoertLayoutBinding and the video binding. Ids
      // are shared across layouts, so changing this one affects all of them.
      id = R.id.suwebrbe;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The binding is built only after all
      // six lookups succeed.
      return new ItemRocketFragmentNewsBinding((ConstraintLayout) rootView, dividerLine, ivIcon,
          newsContainer, newsCoverCard, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded StringCipher text joined with the full resource name of
    // the missing id.
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
