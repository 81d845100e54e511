/*
 * Binds R.layout.oero to a holder of its ConstraintLayout root and one ImageView. The inflate
 * overloads call bind on the new root. bind looks up R.id.bbbtrbbor and either returns a binding
 * whose fields are all non-null or throws NullPointerException carrying that id's resource name.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketTaskRecommendWidgetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, never null afterwards.
   */
  @NonNull
  public final ImageView searchWidget;

  private RocketTaskRecommendWidgetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchWidget) {
    this.rootView = rootView;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketTaskRecommendWidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketTaskRecommendWidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oero, parent, false);
    // parent must be non-null here. Inflating with attachToRoot false and adding afterwards gives
    // the same result as attaching during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketTaskRecommendWidgetSearchBinding bind(@NonNull View rootView) {
    int id;
    // Break leaves the block with id set to the failed resource, and skips the return. Falling
    // through to the return means the view was present.
    missingId: {
      ImageView searchWidget = ViewBindings.findChildViewById(rootView, R.id.bbbtrbbor);
      if (searchWidget == null) {
        id = R.id.bbbtrbbor;
        break missingId;
      }
      // The cast throws ClassCastException if the root isn't a ConstraintLayout, even after the
      // child lookup succeeded.
      return new RocketTaskRecommendWidgetSearchBinding((ConstraintLayout) rootView, searchWidget);
    }
    // The message is the StringCipher.decrypt result followed by the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
