/*
 * Binds a ConstraintLayout-rooted layout to typed references for eleven children: two image views,
 * three plain views, five text views and a nested constraint layout. inflate loads
 * R.layout.rureuurww and hands the root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only if every lookup succeeds. The first missing child makes it throw
 * a NullPointerException carrying that id's resource name. Seven of these ids (wbbbwrbot, wbobrr,
 * ueboo, rerur, wor, oou, ruowor) are the same R.id fields that ActivityRocketOutNotifiBinding
 * resolves.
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

import evlenia.StringCipher;

public final class ActivityRocketSceneNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final View blank2Layout;

  @NonNull
  public final View blankLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout notifyContentLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  /**
   * Called only from bind, after all eleven lookups returned non-null.
   */
  private ActivityRocketSceneNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull View blank2Layout, @NonNull View blankLayout,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView contentTitle,
      @NonNull ImageView icon, @NonNull ConstraintLayout notifyContentLayout,
      @NonNull TextView start, @NonNull TextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.blank2Layout = blank2Layout;
    this.blankLayout = blankLayout;
    this.cancel = cancel;
    this.content = content;
    this.contentTitle = contentTitle;
    this.icon = icon;
    this.notifyContentLayout = notifyContentLayout;
    this.start = start;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No public field aliases the root, so this is the only way to reach it from the binding.
    return rootView;
  }

  @NonNull
  public static ActivityRocketSceneNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketSceneNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.rureuurww, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketSceneNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // For example, if bsrtroes and swoubo resolve but wbbbwrbot does not, id still holds wbbbwrbot
    // at the break. Its name is reported, and the eight later ids are never searched.
    missingId: {
      id = R.id.bsrtroes;
      // findChildViewById returns null when no descendant of rootView has this id, which sends
      // control to the throw below.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.swoubo;
      View blank2Layout = ViewBindings.findChildViewById(rootView, id);
      if (blank2Layout == null) {
        break missingId;
      }

      id = R.id.wbbbwrbot;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rtrrrurrs;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.wbobrr;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.eoseuteuw;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.ueboo;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rerur;
      ConstraintLayout notifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentLayout == null) {
        break missingId;
      }

      id = R.id.wor;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.oou;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only with all eleven children found. This cast is where a root that is not a
      // ConstraintLayout fails, with ClassCastException.
      return new ActivityRocketSceneNotificationBinding((ConstraintLayout) rootView, appIcon,
          blank2Layout, blankLayout, cancel, content, contentTitle, icon, notifyContentLayout,
          start, title, topView);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if the resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decode's result for these arrays with the resource name
    // appended.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
