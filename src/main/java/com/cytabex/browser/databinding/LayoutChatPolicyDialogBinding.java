/*
 * Binds the view tree of R.layout.ru, rooted in a FrameLayout, to three text views, reached
 * through the inflate overloads or bind. bind resolves each view by id in order and builds the
 * binding only when all three exist; otherwise it throws an exception naming the first missing id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class LayoutChatPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView tvPolicy;

  private LayoutChatPolicyDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added afterwards when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPolicyDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id on the missing view for the error message.
    int id;
    // Lookups search below rootView in the order btnAgree, btnDisagree, tvPolicy. The first null
    // skips straight to the throw, so at most one id is reported.
    missingId: {
      id = R.id.eussrou;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.rrtrwub;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.sbrerrtr;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new LayoutChatPolicyDialogBinding((FrameLayout) rootView, btnAgree, btnDisagree,
          tvPolicy);
    }
    // getResourceName gives the full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
