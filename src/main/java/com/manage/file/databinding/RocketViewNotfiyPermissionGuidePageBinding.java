/*
 * Binds R.layout.sbru, a RelativeLayout root with a LinearLayout, two ImageViews and two
 * TextViews. inflate passes the new tree to bind, which resolves the five children in field order
 * and stops at the first id with no matching view. It looks up R.id.tborrrooo, R.id.too and
 * R.id.boebueorb just as RocketViewNotfiyPermissionGuideBinding does. Like that binding, it
 * exposes the root both through getRoot and as the public rootView field.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketViewNotfiyPermissionGuidePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Looked up first in bind, by R.id.wbobrr.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icNotify;

  /**
   * Same RelativeLayout as rootView_, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private RocketViewNotfiyPermissionGuidePageBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout content, @NonNull ImageView icClose, @NonNull ImageView icNotify,
      @NonNull RelativeLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView_ = rootView_;
    this.content = content;
    this.icClose = icClose;
    this.icNotify = icNotify;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RocketViewNotfiyPermissionGuidePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketViewNotfiyPermissionGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sbru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketViewNotfiyPermissionGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content, icClose, icNotify, tvTitle, tvYes. If several are absent, only the
      // first in this order is reported. For example, with both R.id.errobor and R.id.too missing,
      // the message names R.id.errobor's entry.
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.wbobrr);
      if (content == null) {
        id = R.id.wbobrr;
        break missingId;
      }
      ImageView icClose = ViewBindings.findChildViewById(rootView, R.id.tborrrooo);
      if (icClose == null) {
        id = R.id.tborrrooo;
        break missingId;
      }

      ImageView icNotify = ViewBindings.findChildViewById(rootView, R.id.errobor);
      if (icNotify == null) {
        id = R.id.errobor;
        break missingId;
      }

      // The cast needs no lookup. A root that isn't a RelativeLayout throws ClassCastException
      // here, after three lookups have already run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.too);
      if (tvTitle == null) {
        id = R.id.too;
        break missingId;
      }

      TextView tvYes = ViewBindings.findChildViewById(rootView, R.id.boebueorb);
      if (tvYes == null) {
        id = R.id.boebueorb;
        break missingId;
      }

      // rootView_, the fifth argument, is the same object as the first.
      return new RocketViewNotfiyPermissionGuidePageBinding((RelativeLayout) rootView, content, icClose, icNotify, rootView_, tvTitle, tvYes);
    }
    // Only reached by break, so id always holds one of the five ids checked above. Its resource
    // name is appended to the StringCipher.decrypt result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
