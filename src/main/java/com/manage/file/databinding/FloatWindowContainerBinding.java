/*
 * Binds the card container and close image of one inflated layout to typed fields under a
 * RelativeLayout root. inflate builds the tree from R.layout.eourwbrr and passes its root to bind.
 * bind finds both children in order or throws a NullPointerException naming the first one missing.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class FloatWindowContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView closeIv;

  private FloatWindowContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContainer, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned and bound; parent only supplies layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.eourwbrr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // The card is looked up first, so when both views are absent the error names the card's id.
      id = R.id.bsoreb;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.wbe;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FloatWindowContainerBinding((RelativeLayout) rootView, cardContainer, closeIv);
    }
    // The message is the resource name of the id that failed, appended to the text from
    // StringCipher.decode.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{},
            new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
