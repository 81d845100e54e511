/*
 * Wraps the daily-news header layout and keeps typed references to its two text views, so callers
 * can reach them without further lookups. Each inflate method builds the layout and hands its root
 * to bind. bind looks up each child by id, stops at the first one that is missing and throws, and
 * otherwise builds the holder. The fields are final, so one holder stays tied to one view tree.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

public final class ItemDailyNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayOfWeek;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemDailyNewsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTodayDate, @NonNull TextView tvTodayOfWeek) {
    this.rootView = rootView;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayOfWeek = tvTodayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. Passing the parent still lets it create
    // layout params for that parent type, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.etbwoose, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip the constructor and jump to the shared error
    // path. At that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.surrwt;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.retobbubb;
      TextView tvTodayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOfWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemDailyNewsHeaderBinding((ConstraintLayout) rootView, tvTodayDate,
          tvTodayOfWeek);
    }
    // getResourceName turns the failed numeric id into its readable package:type/entry name, which
    // is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
