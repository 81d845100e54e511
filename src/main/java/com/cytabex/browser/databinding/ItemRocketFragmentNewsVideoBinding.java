/*
 * Binds the video variant of a news item: a ConstraintLayout root with a divider, an icon, a play
 * icon, and date, duration and title texts. inflate builds it from R.layout.ssr and calls bind.
 * bind looks up the six children in field order and returns a binding only when all are present.
 * It reuses the divider, icon, date and title ids of ItemRocketFragmentNewsBinding and adds the
 * play icon and duration ids.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * 新闻中视频播放的布局
 */
public final class ItemRocketFragmentNewsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Here ivIcon is a plain ImageView, while the non-video binding declares the same R.id.owrorro
   * as AppCompatImageView. Each declared type must fit the view in its own layout.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvNewsDuration;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRocketFragmentNewsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivIcon, @NonNull ImageView playIcon,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvNewsDuration,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivIcon = ivIcon;
    this.playIcon = playIcon;
    this.tvDate = tvDate;
    this.tvNewsDuration = tvNewsDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketFragmentNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketFragmentNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and a non-null parent is still used for layout params.
    // The explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketFragmentNewsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it on the failing id. For example, a
    // missing play icon leaves id equal to R.id.tbtrrwub.
    missingId: {
      id = R.id.wsrwot;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.owrorro;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tbtrrwub;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rrwosubs;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tvNewsDuration accepts any TextView, while date and title are declared as
      // AppCompatTextView. A view of the wrong class under any of these ids throws
      // ClassCastException on assignment.
      id = R.id.retber;
      TextView tvNewsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDuration == null) {
        break missingId;
      }

      id = R.id.suwebrbe;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, and the cast requires the root to be a
      // ConstraintLayout.
      return new ItemRocketFragmentNewsVideoBinding((ConstraintLayout) rootView, dividerLine,
          ivIcon, playIcon, tvDate, tvNewsDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the failing id to its full name, which is appended to the decoded
    // StringCipher text as the exception message.
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
