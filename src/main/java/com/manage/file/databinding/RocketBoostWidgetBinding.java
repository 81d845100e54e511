/*
 * Binds the layout R.layout.rsrrrrbb: a RelativeLayout root and six children (two ImageViews, two
 * ProgressBars, a TextView and a nested RelativeLayout), found by id in bind and held in public
 * final fields. inflate creates the root, optionally attaches it, then calls bind. bind checks the
 * children in field order and stops at the first one that is absent. Callers then read the views
 * straight from the fields without further lookups.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketBoostWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boostBg;

  @NonNull
  public final ImageView boostCompleteIcon;

  @NonNull
  public final ProgressBar boostProgressHigh;

  @NonNull
  public final ProgressBar boostProgressLow;

  @NonNull
  public final TextView boostProgressTv;

  /**
   * A RelativeLayout child distinct from rootView: findChildViewById does not match the root
   * itself, so R.id.bbuwsubsr must be on a descendant, not on the root element.
   */
  @NonNull
  public final RelativeLayout widgetRootLayout;

  private RocketBoostWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boostBg,
      @NonNull ImageView boostCompleteIcon, @NonNull ProgressBar boostProgressHigh,
      @NonNull ProgressBar boostProgressLow, @NonNull TextView boostProgressTv,
      @NonNull RelativeLayout widgetRootLayout) {
    this.rootView = rootView;
    this.boostBg = boostBg;
    this.boostCompleteIcon = boostCompleteIcon;
    this.boostProgressHigh = boostProgressHigh;
    this.boostProgressLow = boostProgressLow;
    this.boostProgressTv = boostProgressTv;
    this.widgetRootLayout = widgetRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketBoostWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketBoostWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rsrrrrbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketBoostWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order orroso, utwswwr, stwr, rbbowwsur, wowwobosu, bbuwsubsr. If, for
      // instance, both ImageViews are found but R.id.stwr is not, id is left as R.id.stwr and the
      // exception names it.
      id = R.id.orroso;
      ImageView boostBg = ViewBindings.findChildViewById(rootView, id);
      if (boostBg == null) {
        break missingId;
      }

      id = R.id.utwswwr;
      ImageView boostCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (boostCompleteIcon == null) {
        break missingId;
      }

      id = R.id.stwr;
      ProgressBar boostProgressHigh = ViewBindings.findChildViewById(rootView, id);
      if (boostProgressHigh == null) {
        break missingId;
      }

      id = R.id.rbbowwsur;
      ProgressBar boostProgressLow = ViewBindings.findChildViewById(rootView, id);
      if (boostProgressLow == null) {
        break missingId;
      }

      id = R.id.wowwobosu;
      TextView boostProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (boostProgressTv == null) {
        break missingId;
      }

      id = R.id.bbuwsubsr;
      RelativeLayout widgetRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetRootLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast assumes the root view is a
      // RelativeLayout.
      return new RocketBoostWidgetBinding((RelativeLayout) rootView, boostBg, boostCompleteIcon,
          boostProgressHigh, boostProgressLow, boostProgressTv, widgetRootLayout);
    }
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
