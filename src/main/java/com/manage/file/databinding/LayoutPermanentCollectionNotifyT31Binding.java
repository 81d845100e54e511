/*
 * Binds a LinearLayout-rooted layout inflated from R.layout.tosb with six collection icons, a
 * count text, a nested LinearLayout and a final icon, resolving all nine children by id in bind
 * before building the binding. Its first eight lookups use the same ids as
 * LayoutPermanentCollectionNotifyBinding. The last icon is looked up as R.id.bsbses and stored in
 * notificationCollectionIcon, so code written against one class cannot use the other's field name
 * for that icon. inflate hands the new tree to bind, which either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.useesuos;

public final class LayoutPermanentCollectionNotifyT31Binding implements ViewBinding {
  /**
   * The root view, returned by getRoot and typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon1;

  @NonNull
  public final ImageView collectionIcon2;

  @NonNull
  public final ImageView collectionIcon3;

  @NonNull
  public final ImageView collectionIcon4;

  @NonNull
  public final ImageView collectionIcon5;

  @NonNull
  public final ImageView collectionIcon6;

  @NonNull
  public final TextView collectionNumberTv;

  @NonNull
  public final LinearLayout notificationClearLayout;

  /**
   * Bound to R.id.bsbses, the one lookup whose id differs from
   * LayoutPermanentCollectionNotifyBinding's.
   */
  @NonNull
  public final ImageView notificationCollectionIcon;

  private LayoutPermanentCollectionNotifyT31Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionIcon1, @NonNull ImageView collectionIcon2,
      @NonNull ImageView collectionIcon3, @NonNull ImageView collectionIcon4,
      @NonNull ImageView collectionIcon5, @NonNull ImageView collectionIcon6,
      @NonNull TextView collectionNumberTv, @NonNull LinearLayout notificationClearLayout,
      @NonNull ImageView notificationCollectionIcon) {
    this.rootView = rootView;
    this.collectionIcon1 = collectionIcon1;
    this.collectionIcon2 = collectionIcon2;
    this.collectionIcon3 = collectionIcon3;
    this.collectionIcon4 = collectionIcon4;
    this.collectionIcon5 = collectionIcon5;
    this.collectionIcon6 = collectionIcon6;
    this.collectionNumberTv = collectionNumberTv;
    this.notificationClearLayout = notificationClearLayout;
    this.notificationCollectionIcon = notificationCollectionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermanentCollectionNotifyT31Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermanentCollectionNotifyT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tosb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermanentCollectionNotifyT31Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the code after this labelled block knows which
    // one failed; for example, a missing collectionNumberTv leaves id as R.id.urstrow and skips
    // the last two lookups.
    missingId: {
      id = R.id.urwbsbor;
      ImageView collectionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon1 == null) {
        break missingId;
      }

      id = R.id.teot;
      ImageView collectionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon2 == null) {
        break missingId;
      }

      id = R.id.eubrru;
      ImageView collectionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon3 == null) {
        break missingId;
      }

      id = R.id.sbrsewuts;
      ImageView collectionIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon4 == null) {
        break missingId;
      }

      id = R.id.rtwrw;
      ImageView collectionIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon5 == null) {
        break missingId;
      }

      id = R.id.rowbr;
      ImageView collectionIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon6 == null) {
        break missingId;
      }

      id = R.id.urstrow;
      TextView collectionNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionNumberTv == null) {
        break missingId;
      }

      id = R.id.orbwrorr;
      LinearLayout notificationClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationClearLayout == null) {
        break missingId;
      }

      id = R.id.bsbses;
      ImageView notificationCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationCollectionIcon == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a LinearLayout throws ClassCastException even after all
      // nine children were found.
      return new LayoutPermanentCollectionNotifyT31Binding((LinearLayout) rootView,
          collectionIcon1, collectionIcon2, collectionIcon3, collectionIcon4, collectionIcon5,
          collectionIcon6, collectionNumberTv, notificationClearLayout, notificationCollectionIcon);
    }
    // Resolves the failing id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
