/*
 * Holds a popup layout whose FrameLayout root contains a single RecyclerView for traffic types.
 * Both inflate overloads end in bind. bind searches the root's children for type_rv and either
 * returns the holder or throws a NullPointerException whose message ends with that resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class PopTrafficTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView typeRv;

  private PopTrafficTypeListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrafficTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_rv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Reached only when type_rv exists. The cast throws if the root is not a FrameLayout.
      return new PopTrafficTypeListBinding((FrameLayout) rootView, typeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
                .concat(missingId));
  }

  @NonNull
  public static PopTrafficTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrafficTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_traffic_type_list, parent, false);
    // addView runs only when requested and dereferences parent, so attachToParent true needs a
    // non-null parent. bind then sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
