/*
 * Gives typed access to the icon, name, start and tip views of a row whose root is a
 * ConstraintLayout. bind finds the four children in field order and constructs the binding only
 * after all of them are found. inflate is a thin wrapper that builds the tree first and optionally
 * attaches it.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ItemRocketRecommendTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final AppCompatTextView taskStart;

  @NonNull
  public final TextView taskTip;

  private ItemRocketRecommendTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView taskIcon, @NonNull TextView taskName,
      @NonNull AppCompatTextView taskStart, @NonNull TextView taskTip) {
    this.rootView = rootView;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.taskStart = taskStart;
    this.taskTip = taskTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRocketRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRocketRecommendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached even when a parent is given, so the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.rwe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRocketRecommendTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. A missing icon stops the sequence at
    // R.id.tboebbewe before the others are tried, and that id is the one the exception names.
    missingId: {
      id = R.id.tboebbewe;
      AppCompatImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.ttrrbo;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.rrrewwo;
      // The view's type comes from the assignment target, so a view under this id that is not an
      // AppCompatTextView fails with ClassCastException rather than producing a null result.
      AppCompatTextView taskStart = ViewBindings.findChildViewById(rootView, id);
      if (taskStart == null) {
        break missingId;
      }

      id = R.id.ttrsurrru;
      TextView taskTip = ViewBindings.findChildViewById(rootView, id);
      if (taskTip == null) {
        break missingId;
      }

      // The root is cast without a lookup of its own, so bind requires a ConstraintLayout root.
      return new ItemRocketRecommendTaskBinding((ConstraintLayout) rootView, taskIcon, taskName,
          taskStart, taskTip);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.getString(new byte[]{}, new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
