/*
 * Binds the widget preview layout, a FrameLayout root with one image view. inflate hands the root
 * to bind, which returns a binding only if iv_preview exists beneath the root and otherwise throws
 * with that ID's name.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  private LayoutWidgetPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching happens afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only ID the exception can name is iv_preview.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a root that is not a FrameLayout but
      // has the image view throws ClassCastException rather than the missing-view exception.
      return new LayoutWidgetPreviewBinding((FrameLayout) rootView, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
