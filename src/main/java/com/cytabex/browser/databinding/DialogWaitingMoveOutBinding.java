/*
 * Wraps the LinearLayout root of layout urusu, which exposes no child views. inflate builds the
 * tree and passes its root to bind, which only checks for null before wrapping it.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogWaitingMoveOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogWaitingMoveOutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingMoveOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingMoveOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.urusu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingMoveOutBinding bind(@NonNull View rootView) {
        
    // The check runs despite @NonNull, so a null argument fails here with the decoded message
    // instead of yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}));
    }
    return new DialogWaitingMoveOutBinding((LinearLayout) rootView);
  }
}
