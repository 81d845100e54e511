/*
 * Wraps a view tree of the R.layout.row layout that has five children under a FrameLayout root: a
 * FrameLayout container, two ImageViews and two TextViews. Either inflate overload creates the
 * tree and calls bind. bind resolves the children in the order they are declared and stops at the
 * first one that is missing. The resulting object holds only final references, so each inflated
 * tree needs its own binding.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class AddressSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This FrameLayout is found by id beneath the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final FrameLayout addSuggestionLayout;

  @NonNull
  public final ImageView appendBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  private AddressSuggestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addSuggestionLayout, @NonNull ImageView appendBtn,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView url) {
    this.rootView = rootView;
    this.addSuggestionLayout = addSuggestionLayout;
    this.appendBtn = appendBtn;
    this.icon = icon;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first absent view. For
    // example, if title and url are both missing, only title's id R.id.srwster is reported.
    missingId: {
      id = R.id.oot;
      FrameLayout addSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSuggestionLayout == null) {
        break missingId;
      }

      id = R.id.rrobor;
      ImageView appendBtn = ViewBindings.findChildViewById(rootView, id);
      if (appendBtn == null) {
        break missingId;
      }

      id = R.id.bsbebbtb;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.srwster;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.orrto;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // rootView is cast only after all five children are found. A root that is not a FrameLayout
      // fails here with ClassCastException.
      return new AddressSuggestionItemBinding((FrameLayout) rootView, addSuggestionLayout,
          appendBtn, icon, title, url);
    }
    // This is reached only through a break. The exception message ends with the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
