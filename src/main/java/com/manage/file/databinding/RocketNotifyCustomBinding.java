/*
 * Gives typed access to the views of the rocket_notify_custom layout, whose root is a LinearLayout
 * holding fourteen looked-up child views. Both inflate overloads build that layout and pass its
 * root to bind. bind can also be called on its own when the view tree already exists. It finds
 * each child by id in a fixed order and passes the results to the private constructor. After
 * construction the object only holds these references: callers read the public fields, and getRoot
 * returns the tree to display or attach.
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

import evlenia.StringCipher;

public final class RocketNotifyCustomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final LinearLayout notificationAppLayout;

  @NonNull
  public final ImageView notificationBatteryIcon;

  @NonNull
  public final LinearLayout notificationBatteryLayout;

  @NonNull
  public final TextView notificationBatteryTitle;

  @NonNull
  public final ImageView notificationBoostIcon;

  @NonNull
  public final LinearLayout notificationBoostLayout;

  @NonNull
  public final TextView notificationBoostTitle;

  @NonNull
  public final TextView notificationBoostTv;

  @NonNull
  public final ImageView notificationVpnIcon;

  @NonNull
  public final LinearLayout notificationVpnLayout;

  @NonNull
  public final TextView notificationVpnTitle;

  @NonNull
  public final LinearLayout speedLl;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private so that instances come only from bind, which has already checked each view for null;
   * the argument order must match the call in bind exactly, since several parameters share a type
   * and a swap would still compile.
   */
  private RocketNotifyCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadTv,
      @NonNull LinearLayout notificationAppLayout, @NonNull ImageView notificationBatteryIcon,
      @NonNull LinearLayout notificationBatteryLayout, @NonNull TextView notificationBatteryTitle,
      @NonNull ImageView notificationBoostIcon, @NonNull LinearLayout notificationBoostLayout,
      @NonNull TextView notificationBoostTitle, @NonNull TextView notificationBoostTv,
      @NonNull ImageView notificationVpnIcon, @NonNull LinearLayout notificationVpnLayout,
      @NonNull TextView notificationVpnTitle, @NonNull LinearLayout speedLl,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.downloadTv = downloadTv;
    this.notificationAppLayout = notificationAppLayout;
    this.notificationBatteryIcon = notificationBatteryIcon;
    this.notificationBatteryLayout = notificationBatteryLayout;
    this.notificationBatteryTitle = notificationBatteryTitle;
    this.notificationBoostIcon = notificationBoostIcon;
    this.notificationBoostLayout = notificationBoostLayout;
    this.notificationBoostTitle = notificationBoostTitle;
    this.notificationBoostTv = notificationBoostTv;
    this.notificationVpnIcon = notificationVpnIcon;
    this.notificationVpnLayout = notificationVpnLayout;
    this.notificationVpnTitle = notificationVpnTitle;
    this.speedLl = speedLl;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until a
   * caller adds it somewhere.
   */
  @NonNull
  public static RocketNotifyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to derive layout params for the root and, when attachToParent is true, as
   * the container it is added to.
   */
  @NonNull
  public static RocketNotifyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // attaching is done by hand below, so bind receives the correct view in both cases.
    View root = inflater.inflate(R.layout.rocket_notify_custom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException. A child that is found but has a different widget type than its local
   * variable fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static RocketNotifyCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    // For example, if notification_boost_icon is absent, the five lookups before it succeed and
    // the error names that id.
    missingId: {
      id = R.id.download_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.notification_app_layout;
      LinearLayout notificationAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppLayout == null) {
        break missingId;
      }

      id = R.id.notification_battery_icon;
      ImageView notificationBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationBatteryIcon == null) {
        break missingId;
      }

      id = R.id.notification_battery_layout;
      LinearLayout notificationBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationBatteryLayout == null) {
        break missingId;
      }

      id = R.id.notification_battery_title;
      TextView notificationBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationBatteryTitle == null) {
        break missingId;
      }

      id = R.id.notification_boost_icon;
      ImageView notificationBoostIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationBoostIcon == null) {
        break missingId;
      }

      id = R.id.notification_boost_layout;
      LinearLayout notificationBoostLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationBoostLayout == null) {
        break missingId;
      }

      id = R.id.notification_boost_title;
      TextView notificationBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationBoostTitle == null) {
        break missingId;
      }

      id = R.id.notification_boost_tv;
      TextView notificationBoostTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationBoostTv == null) {
        break missingId;
      }

      id = R.id.notification_vpn_icon;
      ImageView notificationVpnIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationVpnIcon == null) {
        break missingId;
      }

      id = R.id.notification_vpn_layout;
      LinearLayout notificationVpnLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationVpnLayout == null) {
        break missingId;
      }

      id = R.id.notification_vpn_title;
      TextView notificationVpnTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationVpnTitle == null) {
        break missingId;
      }

      id = R.id.speed_ll;
      LinearLayout speedLl = ViewBindings.findChildViewById(rootView, id);
      if (speedLl == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new RocketNotifyCustomBinding((LinearLayout) rootView, downloadTv,
          notificationAppLayout, notificationBatteryIcon, notificationBatteryLayout,
          notificationBatteryTitle, notificationBoostIcon, notificationBoostLayout,
          notificationBoostTitle, notificationBoostTv, notificationVpnIcon, notificationVpnLayout,
          notificationVpnTitle, speedLl, uploadTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decode result with the resource name appended at its end.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
