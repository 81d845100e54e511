/*
 * Binds one row of the tab manager list (R.layout.ros): a ConstraintLayout root with a close icon,
 * a page icon, a title and a URL text. bind resolves the four children in field order inside a
 * labelled block. Each lookup records its id first, so whichever child is missing first is the one
 * named in the thrown NullPointerException. inflate offers an attached or detached row and always
 * ends in bind.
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

public final class ItemWebTabManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four child fields are final and set once in the private constructor, which bind calls only
   * after every lookup succeeded, so a binding never holds a partial set of views.
   */
  @NonNull
  public final AppCompatImageView tmItemClose;

  @NonNull
  public final AppCompatImageView tmItemIcon;

  @NonNull
  public final AppCompatTextView tmItemTitle;

  @NonNull
  public final AppCompatTextView tmItemUrl;

  private ItemWebTabManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tmItemClose, @NonNull AppCompatImageView tmItemIcon,
      @NonNull AppCompatTextView tmItemTitle, @NonNull AppCompatTextView tmItemUrl) {
    this.rootView = rootView;
    this.tmItemClose = tmItemClose;
    this.tmItemIcon = tmItemIcon;
    this.tmItemTitle = tmItemTitle;
    this.tmItemUrl = tmItemUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebTabManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebTabManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from the container without adding it;
    // the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.ros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebTabManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orroro;
      AppCompatImageView tmItemClose = ViewBindings.findChildViewById(rootView, id);
      if (tmItemClose == null) {
        break missingId;
      }

      id = R.id.wrbrrress;
      AppCompatImageView tmItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tmItemIcon == null) {
        break missingId;
      }

      id = R.id.boter;
      AppCompatTextView tmItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tmItemTitle == null) {
        break missingId;
      }

      // This is the last lookup. A layout lacking the URL view but having the other three breaks
      // here with id set to R.id.rutetu, so the message names that entry.
      id = R.id.rutetu;
      AppCompatTextView tmItemUrl = ViewBindings.findChildViewById(rootView, id);
      if (tmItemUrl == null) {
        break missingId;
      }

      return new ItemWebTabManagerBinding((ConstraintLayout) rootView, tmItemClose, tmItemIcon,
          tmItemTitle, tmItemUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
