/*
 * Gives typed access to the movie recommendation heads layout: a RelativeLayout root with four
 * ImageViews (logo, close, poster, star) and three TextViews (rate, search, title). bind looks up
 * the seven children by id in that field order, each through ViewBindings.findChildViewById over
 * the root's children. It constructs the holder only when none of them is null. inflate creates
 * the tree from the layout resource, optionally adds it to a parent, and then calls bind, so both
 * routes fail the same way when a child is missing.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class NotificationRecommendMoviesHeadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadsLogo;

  @NonNull
  public final ImageView mIvRecoClose;

  @NonNull
  public final ImageView mIvRecoPoster;

  @NonNull
  public final ImageView mIvStar;

  @NonNull
  public final TextView mTvRecoRate;

  @NonNull
  public final TextView mTvRecoSearch;

  @NonNull
  public final TextView mTvRecoTitle;

  private NotificationRecommendMoviesHeadsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadsLogo, @NonNull ImageView mIvRecoClose,
      @NonNull ImageView mIvRecoPoster, @NonNull ImageView mIvStar, @NonNull TextView mTvRecoRate,
      @NonNull TextView mTvRecoSearch, @NonNull TextView mTvRecoTitle) {
    this.rootView = rootView;
    this.ivHeadsLogo = ivHeadsLogo;
    this.mIvRecoClose = mIvRecoClose;
    this.mIvRecoPoster = mIvRecoPoster;
    this.mIvStar = mIvStar;
    this.mTvRecoRate = mTvRecoRate;
    this.mTvRecoSearch = mTvRecoSearch;
    this.mTvRecoTitle = mTvRecoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRecommendMoviesHeadsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that the message built after the block names the first
    // absent view. With m_iv_star missing, for instance, id ends as R.id.m_iv_star and the rate,
    // search and title lookups never run.
    int id;
    missingId: {
      id = R.id.iv_heads_logo;
      ImageView ivHeadsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadsLogo == null) {
        break missingId;
      }

      id = R.id.m_iv_reco_close;
      ImageView mIvRecoClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecoClose == null) {
        break missingId;
      }

      id = R.id.m_iv_reco_poster;
      ImageView mIvRecoPoster = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecoPoster == null) {
        break missingId;
      }

      id = R.id.m_iv_star;
      ImageView mIvStar = ViewBindings.findChildViewById(rootView, id);
      if (mIvStar == null) {
        break missingId;
      }

      id = R.id.m_tv_reco_rate;
      TextView mTvRecoRate = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecoRate == null) {
        break missingId;
      }

      id = R.id.m_tv_reco_search;
      TextView mTvRecoSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecoSearch == null) {
        break missingId;
      }

      id = R.id.m_tv_reco_title;
      TextView mTvRecoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecoTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new NotificationRecommendMoviesHeadsBinding((RelativeLayout) rootView, ivHeadsLogo,
          mIvRecoClose, mIvRecoPoster, mIvStar, mTvRecoRate, mTvRecoSearch, mTvRecoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }

  @NonNull
  public static NotificationRecommendMoviesHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRecommendMoviesHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_recommend_movies_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
