/*
 * Wraps the layout sobtu, whose root is a ConstraintLayout, and exposes only that root with no
 * child views. inflate builds the tree and passes it to bind, which casts the root and builds the
 * binding.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRocketMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.sobtu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketMainBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is on rootView itself. The message comes
    // from StringCipher.decode alone, with no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityRocketMainBinding((ConstraintLayout) rootView);
  }
}
