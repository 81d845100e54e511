/*
 * Binds a LinearLayout-rooted row layout with five child views. inflate builds the tree from
 * R.layout.bsot and defers to bind, which finds each child by id in field order and returns a
 * binding only when all were found. R.id.rwrtubb and R.id.erstsr are the same ids that
 * ItemCleanScanSelectionRootBinding looks up, so both layouts expose a title and a
 * BoatCleanScanItemSizeView under matching ids.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;
import com.manage.file.widget.clean.BoatCleanScanItemSizeView;

import evlenia.useesuos;

public final class ItemCleanScanSelectionSubBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cvSectionSub;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BoatCleanScanItemSizeView viewItemSize;

  private ItemCleanScanSelectionSubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cvSectionSub, @NonNull ImageView ivThumb, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle, @NonNull BoatCleanScanItemSizeView viewItemSize) {
    this.rootView = rootView;
    this.cvSectionSub = cvSectionSub;
    this.ivThumb = ivThumb;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.viewItemSize = viewItemSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanScanSelectionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanScanSelectionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams; when attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.bsot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanScanSelectionSubBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its own id, and the later lookups are
    // skipped; for example, a missing tvSummary leaves id as R.id.tbtrrwub.
    missingId: {
      id = R.id.ttboutb;
      FrameLayout cvSectionSub = ViewBindings.findChildViewById(rootView, id);
      if (cvSectionSub == null) {
        break missingId;
      }

      id = R.id.rtrousbo;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tbtrrwub;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.rwrtubb;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.erstsr;
      BoatCleanScanItemSizeView viewItemSize = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSize == null) {
        break missingId;
      }

      return new ItemCleanScanSelectionSubBinding((LinearLayout) rootView, cvSectionSub, ivThumb,
          tvSummary, tvTitle, viewItemSize);
    }
    // Converts that id to its resource name, which ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
