/*
 * Binds a layout whose root is a RelativeLayout to typed fields, following the same steps as the
 * FrameLayout variant. inflate creates the tree and passes the root to bind. bind resolves a
 * content container, an ImageView and a TextView by id, and returns them with the root in a single
 * holder. The root also fills rootContainer. If any child is missing, binding stops with a
 * NullPointerException that carries the missing resource's name, so no partly filled holder
 * exists.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewPrivacyTipHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentL;

  @NonNull
  public final ImageView idCloseBtn;

  @NonNull
  public final TextView privacyGuideText;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private ViewPrivacyTipHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentL, @NonNull ImageView idCloseBtn,
      @NonNull TextView privacyGuideText, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.contentL = contentL;
    this.idCloseBtn = idCloseBtn;
    this.privacyGuideText = privacyGuideText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyTipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyTipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand afterwards, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.otrw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyTipHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw, and id identifies the first child
    // that was not found.
    missingId: {
      id = R.id.ubrr;
      LinearLayout contentL = ViewBindings.findChildViewById(rootView, id);
      if (contentL == null) {
        break missingId;
      }

      id = R.id.bsrrsbot;
      ImageView idCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCloseBtn == null) {
        break missingId;
      }

      id = R.id.wrrrrbwu;
      TextView privacyGuideText = ViewBindings.findChildViewById(rootView, id);
      if (privacyGuideText == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the inflated root is not a RelativeLayout,
      // this throws ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new ViewPrivacyTipHomeBinding((RelativeLayout) rootView, contentL, idCloseBtn,
          privacyGuideText, rootContainer);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
