/*
 * Wraps an inflated item layout whose root is a FrameLayout and exposes its single ImageView child
 * as a typed field. Both inflate overloads route through bind, which finds the child by id and
 * either builds the binding or throws, so a binding is never created with a null view.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemPowerTabSmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView powerTabSmailImg;

  private ItemPowerTabSmailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView powerTabSmailImg) {
    this.rootView = rootView;
    this.powerTabSmailImg = powerTabSmailImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerTabSmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerTabSmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets a non-null parent supply layout
    // params to the root, and the attach happens by hand below. That way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bsoor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerTabSmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives the lookup one shared failure path. If the child with R.id.wswe is
    // absent, control breaks out with id still holding that value, so the exception below can name
    // it.
    missingId: {
      id = R.id.wswe;
      ImageView powerTabSmailImg = ViewBindings.findChildViewById(rootView, id);
      if (powerTabSmailImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new ItemPowerTabSmailBinding((FrameLayout) rootView, powerTabSmailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringCipher text followed by the full resource name of the id
    // that was not found.
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
