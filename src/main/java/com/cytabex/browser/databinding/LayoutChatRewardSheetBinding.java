/*
 * Binds the view tree of R.layout.bwbbrouoo, whose root is a ConstraintLayout, to eight child
 * views: image views, text views and two LinearLayout containers. inflate always inflates
 * detached, optionally adds the root to the given parent, and hands the root to bind. bind
 * resolves the eight ids one after another. It constructs the binding when every one is found and
 * otherwise throws with the resource name of the first failure.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * @noinspection ALL
 */
public final class LayoutChatRewardSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind once all eight views are known to exist.
   */
  private LayoutChatRewardSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnIcon, @NonNull TextView btnText, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llContent, @NonNull LinearLayout llNext,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llNext = llNext;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRewardSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRewardSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the sheet's own root, which bind needs,
    // while passing parent still lets its layout params be generated. With attachToParent true, a
    // null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.bwbbrouoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRewardSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id on the missing view for the error message.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
    // returns null when no view has the id. The block is left at the first such null.
    missingId: {
      id = R.id.sbroeeus;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.rrwew;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.rsotrro;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wsrrou;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.bsos;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.obbs;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ooosr;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.btbb;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded, but the cast still requires the root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutChatRewardSheetBinding((ConstraintLayout) rootView, btnIcon, btnText,
          ivClose, ivLogo, llContent, llNext, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
