/*
 * Binds R.layout.bboo, a RelativeLayout tree with one ImageView and two TextViews. bind checks the
 * children in a fixed order, icClose, tvTitle, then tvYes, and throws on the first one absent,
 * naming it by resource name. The root is exposed twice, privately through getRoot and publicly as
 * the rootView field, and both refer to the same RelativeLayout.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketViewNotfiyPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView icClose;

  /**
   * Same object as rootView_. It is taken from the root itself rather than found by lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private RocketViewNotfiyPermissionGuideBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView icClose, @NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView_ = rootView_;
    this.icClose = icClose;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RocketViewNotfiyPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketViewNotfiyPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketViewNotfiyPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icClose, tvTitle, tvYes. If R.id.tborrrooo and R.id.boebueorb are both
      // missing, only R.id.tborrrooo is reported.
      ImageView icClose = ViewBindings.findChildViewById(rootView, R.id.tborrrooo);
      if (icClose == null) {
        id = R.id.tborrrooo;
        break missingId;
      }
      // This cast cannot be missing. A root that isn't a RelativeLayout throws ClassCastException
      // here, before tvTitle is searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.too);
      if (tvTitle == null) {
        id = R.id.too;
        break missingId;
      }

      TextView tvYes = ViewBindings.findChildViewById(rootView, R.id.boebueorb);
      if (tvYes == null) {
        id = R.id.boebueorb;
        break missingId;
      }

      // The arguments are root, icClose, root again, tvTitle, tvYes. The two RelativeLayout
      // parameters share a type, so swapping them would still compile.
      return new RocketViewNotfiyPermissionGuideBinding((RelativeLayout) rootView, icClose, rootView_, tvTitle, tvYes);
    }
    // Only reached by break, so id holds one of the three ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
