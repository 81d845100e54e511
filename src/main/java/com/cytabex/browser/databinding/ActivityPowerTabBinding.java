/*
 * Binds a tab screen layout to typed references for three image views, two text views and a
 * DiscreteScrollView. inflate inflates the layout without attaching it and passes the root to
 * bind. bind checks the six ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.cytabex.browser.databinding;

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

import com.cytabex.browser.R;
import com.cytabex.browser.view.discretescrollview.DiscreteScrollView;

import evlenia.useesuos;

public final class ActivityPowerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView powerTabAdd;

  @NonNull
  public final ImageView powerTabBack;

  @NonNull
  public final DiscreteScrollView powerTabBigList;

  @NonNull
  public final TextView powerTabCount;

  @NonNull
  public final ImageView powerTabDelete;

  @NonNull
  public final TextView powerTabTitle;

  /**
   * Private, and bind passes only views it found, so every field is non-null.
   */
  private ActivityPowerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView powerTabAdd, @NonNull ImageView powerTabBack,
      @NonNull DiscreteScrollView powerTabBigList, @NonNull TextView powerTabCount,
      @NonNull ImageView powerTabDelete, @NonNull TextView powerTabTitle) {
    this.rootView = rootView;
    this.powerTabAdd = powerTabAdd;
    this.powerTabBack = powerTabBack;
    this.powerTabBigList = powerTabBigList;
    this.powerTabCount = powerTabCount;
    this.powerTabDelete = powerTabDelete;
    this.powerTabTitle = powerTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind to cast; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.orssut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A missing view breaks out to the throw. For example, if powerTabCount's id rorsewseb is not
    // found, the three earlier lookups succeeded and the two after it never run.
    missingId: {
      id = R.id.bwrrs;
      ImageView powerTabAdd = ViewBindings.findChildViewById(rootView, id);
      if (powerTabAdd == null) {
        break missingId;
      }

      id = R.id.rbrsbo;
      ImageView powerTabBack = ViewBindings.findChildViewById(rootView, id);
      if (powerTabBack == null) {
        break missingId;
      }

      id = R.id.urrrebuu;
      // The view under this id must be a DiscreteScrollView, because the assignment casts it.
      DiscreteScrollView powerTabBigList = ViewBindings.findChildViewById(rootView, id);
      if (powerTabBigList == null) {
        break missingId;
      }

      id = R.id.rorsewseb;
      TextView powerTabCount = ViewBindings.findChildViewById(rootView, id);
      if (powerTabCount == null) {
        break missingId;
      }

      id = R.id.oorerbor;
      ImageView powerTabDelete = ViewBindings.findChildViewById(rootView, id);
      if (powerTabDelete == null) {
        break missingId;
      }

      id = R.id.rrbruwoos;
      TextView powerTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (powerTabTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPowerTabBinding((ConstraintLayout) rootView, powerTabAdd, powerTabBack,
          powerTabBigList, powerTabCount, powerTabDelete, powerTabTitle);
    }
    // id still holds the id that failed, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
