/*
 * Binds a ConstraintLayout-rooted layout to typed references for eight children: two plain views,
 * two image views, three text views and a nested constraint layout. It also exposes the root a
 * second time as notifyRootLayout. inflate loads R.layout.bebt and passes the root to bind, which
 * resolves each child by id in order. bind builds the binding only when every child is found;
 * otherwise it throws a NullPointerException naming the missing resource. notifyRootLayout is
 * never looked up: it is the root view cast to ConstraintLayout, so it and getRoot return the same
 * object.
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

public final class ActivityRocketOutNotifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout notifyContentLayout;

  /**
   * Same object as rootView; it is assigned from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout notifyRootLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityRocketOutNotifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankLayout, @NonNull ImageView close, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ConstraintLayout notifyContentLayout,
      @NonNull ConstraintLayout notifyRootLayout, @NonNull TextView start, @NonNull TextView title,
      @NonNull View topView) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.notifyContentLayout = notifyContentLayout;
    this.notifyRootLayout = notifyRootLayout;
    this.start = start;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketOutNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketOutNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here and is done below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.bebt, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketOutNotifiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // For example, if wbbbwrbot, rrwrsous and wbobrr resolve but ueboo does not, id still holds
    // ueboo when the block breaks. That name is reported, and rerur, wor, oou and ruowor are never
    // tried.
    missingId: {
      id = R.id.wbbbwrbot;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.rrwrsous;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.wbobrr;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // No lookup and no id update happen here. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException at once, before start, title and topView are searched.
      ConstraintLayout notifyRootLayout = (ConstraintLayout) rootView;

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

      return new ActivityRocketOutNotifiBinding((ConstraintLayout) rootView, blankLayout, close,
          content, icon, notifyContentLayout, notifyRootLayout, start, title, topView);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException instead if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decode's result for these arrays followed by the resource name.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
