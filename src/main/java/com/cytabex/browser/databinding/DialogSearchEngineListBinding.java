/*
 * Wraps the FrameLayout root of layout rur and its RecyclerView engineList, so callers reach both
 * without their own lookups. inflate builds the view tree and hands the root to bind, which finds
 * the child with id weeowr and either builds the binding or throws a NullPointerException naming
 * that id.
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

public final class DialogSearchEngineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView engineList;

  private DialogSearchEngineListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView engineList) {
    this.rootView = rootView;
    this.engineList = engineList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchEngineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchEngineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params here.
    // Attaching happens next, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.rur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchEngineListBinding bind(@NonNull View rootView) {
        
    int id;
    // id holds the last id tried, so after the break the message names the view that was not
    // found.
    missingId: {
      id = R.id.weeowr;
      RecyclerView engineList = ViewBindings.findChildViewById(rootView, id);
      if (engineList == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the given
      // root is not a FrameLayout.
      return new DialogSearchEngineListBinding((FrameLayout) rootView, engineList);
    }
    String missingId2 = StringCipher.decode(new byte[]{}, new byte[]{});
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId2.concat(resourceName));
  }
}
