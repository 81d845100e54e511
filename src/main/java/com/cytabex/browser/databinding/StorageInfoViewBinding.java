/*
 * Binds the storage row layout R.layout.rrbstrot, whose LinearLayout root holds three ImageViews,
 * a ProgressBar and two TextViews. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind looks up each child by id in turn and
 * builds the binding only if all six exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class StorageInfoViewBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, and bind
   * passes the same root object to both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView arrowView;

  /**
   * Same object as rootView_ and getRoot, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final TextView storageSummary;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final ImageView usingFlagView;

  private StorageInfoViewBinding(@NonNull LinearLayout rootView_, @NonNull ImageView arrowView,
      @NonNull LinearLayout rootView, @NonNull ImageView storageIcon,
      @NonNull ProgressBar storageProgress, @NonNull TextView storageSummary,
      @NonNull TextView storageTitle, @NonNull ImageView usingFlagView) {
    this.rootView_ = rootView_;
    this.arrowView = arrowView;
    this.rootView = rootView;
    this.storageIcon = storageIcon;
    this.storageProgress = storageProgress;
    this.storageSummary = storageSummary;
    this.storageTitle = storageTitle;
    this.usingFlagView = usingFlagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StorageInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rrbstrot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.uouorwrwo;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // The cast comes after the arrowView lookup. A root without that child reports the missing
      // id, while a root of another type that does have it fails here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.urorerbt;
      ImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.owwouoer;
      // findChildViewById is generic, so its type is inferred from this variable. A view with this
      // id that is not a ProgressBar makes the assignment throw ClassCastException.
      ProgressBar storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.eoroe;
      TextView storageSummary = ViewBindings.findChildViewById(rootView, id);
      if (storageSummary == null) {
        break missingId;
      }

      id = R.id.rsobwe;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.sbouro;
      ImageView usingFlagView = ViewBindings.findChildViewById(rootView, id);
      if (usingFlagView == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new StorageInfoViewBinding(rootView_, arrowView, rootView_, storageIcon,
          storageProgress, storageSummary, storageTitle, usingFlagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
