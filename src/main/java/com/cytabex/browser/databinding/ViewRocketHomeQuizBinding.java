/*
 * Holds a CardView root with no child references at all. inflate builds the layout and passes its
 * root to bind, which checks for null and casts it. getRoot is the only access to the view.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewRocketHomeQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewRocketHomeQuizBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketHomeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketHomeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attach happens below.
    View root = inflater.inflate(R.layout.rtrrrurrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketHomeQuizBinding bind(@NonNull View rootView) {
    // The only failure bind checks for is a null root, since it has no children to find.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(new byte[]{},
              new byte[]{}));
    }

    // A root that is not a CardView throws ClassCastException here.
    return new ViewRocketHomeQuizBinding((CardView) rootView);
  }
}
