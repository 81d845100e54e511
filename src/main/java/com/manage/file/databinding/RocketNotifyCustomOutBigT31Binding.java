/*
 * Gives typed access to the views of one inflated notification layout. The inflate overloads build
 * the tree from R.layout.ore and pass its root to bind, which looks up eight child views by id and
 * stores them with the root in an immutable holder. Callers then read the public final fields or
 * getRoot. If any child is absent, bind throws instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyCustomOutBigT31Binding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the incoming root to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentTaskContent;

  @NonNull
  public final ImageView contentTaskIcon;

  @NonNull
  public final TextView taskStart;

  @NonNull
  public final TextView titleAppName;

  @NonNull
  public final ImageView titleCancel;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   * No field is reassigned afterwards.
   */
  private RocketNotifyCustomOutBigT31Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView contentTaskContent,
      @NonNull ImageView contentTaskIcon, @NonNull TextView taskStart,
      @NonNull TextView titleAppName, @NonNull ImageView titleCancel, @NonNull ImageView titleIcon,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTaskContent = contentTaskContent;
    this.contentTaskIcon = contentTaskIcon;
    this.taskStart = taskStart;
    this.titleAppName = titleAppName;
    this.titleCancel = titleCancel;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the root that bind received, which holds the whole tree rather than one of the
   * looked-up children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes are
   * not resolved against any container.
   */
  @NonNull
  public static RocketNotifyCustomOutBigT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyCustomOutBigT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters. Attachment is always
    // false here and is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.ore, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and every id
   * below exists somewhere beneath it.
   */
  @NonNull
  public static RocketNotifyCustomOutBigT31Binding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    // Each step stores its id before searching, so after a break, id holds exactly the resource
    // that was not found. The first absent view ends the scan. For example, if contentLayout and
    // contentTaskContent are found but contentTaskIcon is not, the error names R.id.rowbsrror and
    // the last five ids are never searched.
    missingId: {
      id = R.id.rorooewob;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when the id is absent.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sorsebtb;
      TextView contentTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (contentTaskContent == null) {
        break missingId;
      }

      id = R.id.rowbsrror;
      ImageView contentTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentTaskIcon == null) {
        break missingId;
      }

      id = R.id.rrrewwo;
      TextView taskStart = ViewBindings.findChildViewById(rootView, id);
      if (taskStart == null) {
        break missingId;
      }

      id = R.id.rorrbseo;
      TextView titleAppName = ViewBindings.findChildViewById(rootView, id);
      if (titleAppName == null) {
        break missingId;
      }

      id = R.id.uwsrrb;
      ImageView titleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.uwoubwwo;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RocketNotifyCustomOutBigT31Binding((RelativeLayout) rootView, contentLayout,
          contentTaskContent, contentTaskIcon, taskStart, titleAppName, titleCancel, titleIcon,
          titleLayout);
    }
    // Converts the numeric id into its package:type/name form so the message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
