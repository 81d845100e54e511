/*
 * Binds R.layout.uuurso. Inflate builds the tree and hands its root to bind, which finds the one
 * ImageView child and stores it with the root in a final holder. bind either returns a binding
 * with every field set or throws NullPointerException naming the absent id, so callers never see a
 * null field.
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

public final class RocketTaskRecommendWidgetCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.bboruor among the root's descendants in bind; it stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView cleanWidget;

  private RocketTaskRecommendWidgetCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cleanWidget) {
    this.rootView = rootView;
    this.cleanWidget = cleanWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketTaskRecommendWidgetCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketTaskRecommendWidgetCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uuurso, parent, false);
    // With attachToParent false the view stays detached, and the caller must add it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketTaskRecommendWidgetCleanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a failed lookup to one shared throw path, with id recording the
    // absent resource. Reaching the return means the lookup succeeded.
    missingId: {
      ImageView cleanWidget = ViewBindings.findChildViewById(rootView, R.id.bboruor);
      if (cleanWidget == null) {
        id = R.id.bboruor;
        break missingId;
      }
      return new RocketTaskRecommendWidgetCleanBinding((ConstraintLayout) rootView, cleanWidget);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the StringCipher.decrypt result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
