/*
 * Binds the views of the activity_rocket_clean_out_custom layout to typed final fields under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * checks eight child ids one after another and stops at the first that is absent, reporting it by
 * resource name. Otherwise bind returns a binding whose fields are all non-null.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketCleanOutCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appTitleLayout;

  /**
   * Declared as plain View, so the lookup accepts a child of any view class under this id.
   */
  @NonNull
  public final View blankLayout;

  @NonNull
  public final TextView customDesTv;

  @NonNull
  public final ImageView customNotifyClose;

  @NonNull
  public final ImageView customPic;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final RelativeLayout notifyContentLayout;

  @NonNull
  public final View topView;

  /**
   * Private, so the only way to obtain an instance is through bind, which rules out null arguments
   * first.
   */
  private ActivityRocketCleanOutCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appTitleLayout, @NonNull View blankLayout,
      @NonNull TextView customDesTv, @NonNull ImageView customNotifyClose,
      @NonNull ImageView customPic, @NonNull TextView customTitle,
      @NonNull RelativeLayout notifyContentLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.appTitleLayout = appTitleLayout;
    this.blankLayout = blankLayout;
    this.customDesTv = customDesTv;
    this.customNotifyClose = customNotifyClose;
    this.customPic = customPic;
    this.customTitle = customTitle;
    this.notifyContentLayout = notifyContentLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketCleanOutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketCleanOutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters, while attachToRoot false
    // keeps the returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_rocket_clean_out_custom, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketCleanOutCustomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // Lookups run in the order the views are declared, and the first null exits the block. For
    // example, if appTitleLayout through customNotifyClose are found but customPic is not, id
    // remains R.id.customPic and customTitle, notifyContentLayout and topView are skipped.
    missingId: {
      id = R.id.appTitleLayout;
      RelativeLayout appTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleLayout == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.customDesTv;
      TextView customDesTv = ViewBindings.findChildViewById(rootView, id);
      if (customDesTv == null) {
        break missingId;
      }

      id = R.id.customNotifyClose;
      ImageView customNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (customNotifyClose == null) {
        break missingId;
      }

      id = R.id.customPic;
      ImageView customPic = ViewBindings.findChildViewById(rootView, id);
      if (customPic == null) {
        break missingId;
      }

      id = R.id.customTitle;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.notifyContentLayout;
      RelativeLayout notifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Runs only when all eight lookups have returned views. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityRocketCleanOutCustomBinding((ConstraintLayout) rootView, appTitleLayout,
          blankLayout, customDesTv, customNotifyClose, customPic, customTitle, notifyContentLayout,
          topView);
    }
    // Resolves the missing id to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name, and the failure is raised as a
    // NullPointerException for every missing view.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
