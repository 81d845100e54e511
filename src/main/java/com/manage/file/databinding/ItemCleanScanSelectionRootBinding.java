/*
 * Binds a small ConstraintLayout-rooted row layout. inflate builds the tree from R.layout.rwb,
 * optionally attaches it to a parent, and passes it to bind, which finds the three child views by
 * id and wraps them with the root. Lookups run in field order and stop at the first missing view,
 * which is reported by resource name in a NullPointerException.
 */
package com.manage.file.databinding;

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

import com.manage.file.R;
import com.manage.file.widget.clean.BoatCleanScanItemSizeView;

import evlenia.useesuos;

public final class ItemCleanScanSelectionRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BoatCleanScanItemSizeView viewItemSize;

  private ItemCleanScanSelectionRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupState, @NonNull TextView tvTitle,
      @NonNull BoatCleanScanItemSizeView viewItemSize) {
    this.rootView = rootView;
    this.ivGroupState = ivGroupState;
    this.tvTitle = tvTitle;
    this.viewItemSize = viewItemSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanScanSelectionRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanScanSelectionRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it; here the parent
    // given to the inflater only supplies LayoutParams.
    View root = inflater.inflate(R.layout.rwb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanScanSelectionRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the code after the block can report the one that
      // failed.
      id = R.id.wbubr;
      ImageView ivGroupState = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupState == null) {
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

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child was found.
      return new ItemCleanScanSelectionRootBinding((ConstraintLayout) rootView, ivGroupState,
          tvTitle, viewItemSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
