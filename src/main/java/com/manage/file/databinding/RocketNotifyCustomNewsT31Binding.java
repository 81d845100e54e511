/*
 * Gives typed access to the rocket_notify_custom_news_t31 layout, whose RelativeLayout root needs
 * three children: news_from_tv, news_pic and news_title. Unlike RocketNotifyCustomNewsBinding, it
 * does not look up or expose news_cancel, so that id may be absent here. inflate builds the layout
 * and hands its root to bind. bind checks the three children in order and builds the binding, or
 * throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyCustomNewsT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsFromTv;

  @NonNull
  public final ImageView newsPic;

  @NonNull
  public final TextView newsTitle;

  /**
   * Private so that only bind, after its null checks, can create instances; the argument order
   * must match the call in bind.
   */
  private RocketNotifyCustomNewsT31Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView newsFromTv, @NonNull ImageView newsPic, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsFromTv = newsFromTv;
    this.newsPic = newsPic;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyCustomNewsT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyCustomNewsT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, not parent; parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.rocket_notify_custom_news_t31, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static RocketNotifyCustomNewsT31Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup so that a break leaves it on the failing id. For example, a
    // missing news_title is reported only after news_from_tv and news_pic were found.
    missingId: {
      id = R.id.news_from_tv;
      TextView newsFromTv = ViewBindings.findChildViewById(rootView, id);
      if (newsFromTv == null) {
        break missingId;
      }

      id = R.id.news_pic;
      ImageView newsPic = ViewBindings.findChildViewById(rootView, id);
      if (newsPic == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new RocketNotifyCustomNewsT31Binding((RelativeLayout) rootView, newsFromTv, newsPic,
          newsTitle);
    }
    // The failing id's resource name is appended to the StringCipher.decode result as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
