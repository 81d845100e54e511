/*
 * Wraps the view tree of layout R.layout.orssut, whose root is a LinearLayout, and exposes its
 * three child views as typed fields. inflate creates the tree and passes it to bind. bind looks up
 * each child in order and throws a NullPointerException naming the first missing id. The instance
 * is created only when every lookup succeeds.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.StringCipher;

public final class ActivityRocketWebBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, and returned
   * as such by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final ProgressBar webLoadingProgressBar;

  private ActivityRocketWebBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebView,
      @NonNull BaseTitle titleLayout, @NonNull ProgressBar webLoadingProgressBar) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.titleLayout = titleLayout;
    this.webLoadingProgressBar = webLoadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params and keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.orssut, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw below. Later views are skipped, so only the first missing
    // id is named.
    missingId: {
      id = R.id.ootur;
      // If the id belongs to a view that is not a WebView, the generic result fails here with
      // ClassCastException rather than null.
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ssbborsr;
      ProgressBar webLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgressBar == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityRocketWebBinding((LinearLayout) rootView, mWebView, titleLayout,
          webLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the resource name of the missing id.
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
