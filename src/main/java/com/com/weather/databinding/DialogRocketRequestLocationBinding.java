/*
 * Binds R.layout.ebt, whose ConstraintLayout root holds cancel and continue TextViews, an
 * ImageView and a title TextView. Field names, ids and lookup order match the GPS-request binding;
 * only the layout resource differs, so the two layouts must keep these ids for bind to succeed.
 * inflate builds the tree and bind checks each child in turn. bind returns an immutable instance
 * when every child is found and throws a NullPointerException with the missing id's name
 * otherwise.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class DialogRocketRequestLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView continueTv;

  /**
   * Looked up under R.id.uosbbr, the same id the GPS-request binding uses for its icon.
   */
  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final TextView tipsTitle;

  private DialogRocketRequestLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView continueTv, @NonNull ImageView notifyIcon,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.continueTv = continueTv;
    this.notifyIcon = notifyIcon;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRocketRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRocketRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.ebt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRocketRequestLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup assigns id first, so after a break id names the view that failed.
      id = R.id.wre;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.rteroebbr;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.uosbbr;
      // The generic findChildViewById result is assigned to ImageView, so a view of another type
      // under this id throws ClassCastException here.
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.orer;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // This is the only exit that returns normally, reached when all four checks pass.
      return new DialogRocketRequestLocationBinding((ConstraintLayout) rootView, cancelTv,
          continueTv, notifyIcon, tipsTitle);
    }
    // Reached only through one of the four breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
