/*
 * Binds the view tree inflated from R.layout.rroeurut, which has a FrameLayout root, to typed
 * fields for six of its child views. Both inflate overloads end in bind. bind finds each child by
 * id in a fixed order and either builds the binding or throws an exception naming the first id it
 * could not resolve. The constructor is private, so inflate and bind are the only ways to get an
 * instance, and every field they set is final and non-null.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * @noinspection ALL
 */
public final class ItemWebsiteAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TextView visitBtn;

  /**
   * Reached only from bind after all six lookups succeed, so none of these arguments can be null
   * here.
   */
  private ItemWebsiteAddressBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconIv,
      @NonNull ProgressBar progressBar, @NonNull TextView sizeTv, @NonNull TextView titleTv,
      @NonNull TextView urlTv, @NonNull TextView visitBtn) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.progressBar = progressBar;
    this.sizeTv = sizeTv;
    this.titleTv = titleTv;
    this.urlTv = urlTv;
    this.visitBtn = visitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout params, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself, not the
    // parent, and attaching is done by hand. If attachToParent is true and parent is null, addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.rroeurut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteAddressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id on the missing view for the error message.
    int id;
    missingId: {
      id = R.id.sorb;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.reouu;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tbrewow;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.rwboubrwb;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.suwbob;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.brrbrurro;
      TextView visitBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemWebsiteAddressBinding((FrameLayout) rootView, iconIv, progressBar, sizeTv,
          titleTv, urlTv, visitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
