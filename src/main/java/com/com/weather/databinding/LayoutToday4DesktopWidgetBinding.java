/*
 * Binds a LinearLayout-rooted layout with four direct children: a RadioGroup, a RecyclerView and
 * two TextViews. inflate builds the tree from R.layout.wrsure and hands it to bind. bind looks up
 * the children in field order and returns a binding only if all four exist, otherwise it throws
 * naming the first missing ID.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutToday4DesktopWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * The constructor is private, so only bind creates instances, after checking all four views.
   */
  private LayoutToday4DesktopWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radio, @NonNull RecyclerView rlv, @NonNull TextView title,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.radio = radio;
    this.rlv = rlv;
    this.title = title;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday4DesktopWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root created here is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday4DesktopWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below, so bind always gets the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.wrsure, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday4DesktopWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.tsrbrr;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.wbuwo;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // title and tvViewDetails reuse the IDs of the hourly-forecast binding's views of the same
      // names. Lookups are scoped to this root, so they resolve within this layout only.
      id = R.id.roobob;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.oorbbb;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a different root
      // type fails here with ClassCastException.
      return new LayoutToday4DesktopWidgetBinding((LinearLayout) rootView, radio, rlv, title,
          tvViewDetails);
    }
    // Example: if radio and rlv are found but title is missing, id holds R.id.roobob, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
