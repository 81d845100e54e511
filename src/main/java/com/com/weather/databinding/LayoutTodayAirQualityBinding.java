/*
 * Binds a layout whose root is a LinearLayout to eight typed child views: a background image, two
 * AppCompat images, a title and four text views. inflate builds the tree and calls bind, which
 * looks the children up by id in a fixed order and, on the first miss, throws with that id's
 * resource name instead of returning. A returned binding therefore holds only non-null views,
 * fixed once in the private constructor.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutTodayAirQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the other image fields, so the layout may place any
   * ImageView subclass at this id.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAirQualityDes;

  @NonNull
  public final TextView tvViewDes;

  @NonNull
  public final TextView tvViewDetails;

  private LayoutTodayAirQualityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatImageView line,
      @NonNull TextView title, @NonNull TextView tvAirQuality, @NonNull TextView tvAirQualityDes,
      @NonNull TextView tvViewDes, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivThumb = ivThumb;
    this.line = line;
    this.title = title;
    this.tvAirQuality = tvAirQuality;
    this.tvAirQualityDes = tvAirQualityDes;
    this.tvViewDes = tvViewDes;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; no new lookup is made.
    return rootView;
  }

  @NonNull
  public static LayoutTodayAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; whether root is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.sseuwt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayAirQualityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both ivThumb and title were absent, the
    // message names ivThumb's id, since its check breaks first.
    missingId: {
      id = R.id.ebwo;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.brbrrttbu;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rrrtbbssb;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Shares its id with the video layout's title; the lookup is scoped to this rootView, so the
      // two do not clash.
      id = R.id.roobob;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rrbusur;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.oetros;
      TextView tvAirQualityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityDes == null) {
        break missingId;
      }

      id = R.id.ooowrb;
      TextView tvViewDes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDes == null) {
        break missingId;
      }

      id = R.id.oorbbb;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind must receive this layout's own root, not a child or a
      // different container.
      return new LayoutTodayAirQualityBinding((LinearLayout) rootView, ivBg, ivThumb, line, title,
          tvAirQuality, tvAirQualityDes, tvViewDes, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
