/*
 * Binds the traffic-type row layout (R.layout.booubuou): a LinearLayout root with a single title
 * text view. With only one child, bind uses the resource id directly instead of a labelled block
 * and a tracking variable.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemTrafficTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  private ItemTrafficTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is a separate step, so the returned
    // binding is the same whether or not it was attached.
    View root = inflater.inflate(R.layout.booubuou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficTypeBinding bind(@NonNull View rootView) {
    // Throws if the title is absent, with a message that ends with the resource name of
    // R.id.rwboubrwb; otherwise the root is cast to LinearLayout and wrapped.
    AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.rwboubrwb);
    if (titleTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rwboubrwb);
      throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
    }

    return new ItemTrafficTypeBinding((LinearLayout) rootView, titleTv);
  }
}
