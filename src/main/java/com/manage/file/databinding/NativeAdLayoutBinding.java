/*
 * Binds the layout R.layout.orowttbw: its FrameLayout root plus seven children (a FrameLayout, an
 * ImageView, a PbMediaContainer, a PbNativeContainer, two TextViews and a Button). Each child is
 * fetched once by id in bind and kept in a public final field. The constructor is private and only
 * bind calls it, so every binding goes through the same checks. The binding holds no other state,
 * and its fields never change after construction.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;
import com.manage.file.ad.PbMediaContainer;
import com.manage.file.ad.PbNativeContainer;

import evlenia.StringCipher;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsAdChoices;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final PbMediaContainer adsImage;

  @NonNull
  public final PbNativeContainer adsRootLayout;

  @NonNull
  public final TextView adsSummary;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final Button callToAction;

  private NativeAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsAdChoices,
      @NonNull ImageView adsIcon, @NonNull PbMediaContainer adsImage,
      @NonNull PbNativeContainer adsRootLayout, @NonNull TextView adsSummary,
      @NonNull TextView adsTitle, @NonNull Button callToAction) {
    this.rootView = rootView;
    this.adsAdChoices = adsAdChoices;
    this.adsIcon = adsIcon;
    this.adsImage = adsImage;
    this.adsRootLayout = adsRootLayout;
    this.adsSummary = adsSummary;
    this.adsTitle = adsTitle;
    this.callToAction = callToAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is used only to build
    // LayoutParams for the root, and attaching is done by addView below, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.orowttbw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. Example: if R.id.turbb is found but R.id.erree is not, the block exits at the
    // second check with id == R.id.erree, the exception names that resource, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.turbb;
      FrameLayout adsAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (adsAdChoices == null) {
        break missingId;
      }

      id = R.id.erree;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.rtresoeo;
      PbMediaContainer adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.rtubso;
      PbNativeContainer adsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsRootLayout == null) {
        break missingId;
      }

      id = R.id.uebb;
      TextView adsSummary = ViewBindings.findChildViewById(rootView, id);
      if (adsSummary == null) {
        break missingId;
      }

      id = R.id.otubsurot;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.rsot;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new NativeAdLayoutBinding((FrameLayout) rootView, adsAdChoices, adsIcon, adsImage,
          adsRootLayout, adsSummary, adsTitle, callToAction);
    }
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
