/*
 * Binds R.layout.bo, a ConstraintLayout holding two TextViews, an ImageView and a title TextView.
 * It exposes the same four field names, ids and lookup order as the location-request binding; only
 * the inflated layout differs. inflate creates the tree and bind resolves cancelTv, continueTv,
 * notifyIcon and tipsTitle in that order, throwing with the name of the first absent id. Fields
 * are final and public, and only the root is reached through getRoot.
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

public final class DialogRocketRequestGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView continueTv;

  /**
   * The one non-TextView child, resolved from R.id.uosbbr. If a view under that id is not an
   * ImageView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final TextView tipsTitle;

  private DialogRocketRequestGpsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogRocketRequestGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRocketRequestGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument affects only layout params; attaching is handled separately by addView.
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRocketRequestGpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the error path can name the exact view
      // that was not found.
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
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.orer;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is only reached once every child is
      // non-null.
      return new DialogRocketRequestGpsBinding((ConstraintLayout) rootView, cancelTv, continueTv,
          notifyIcon, tipsTitle);
    }
    // The message combines a fixed prefix with the resource name, for example the entry for
    // R.id.orer when tipsTitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
