/*
 * Binds the notification-collection settings layout to typed references for its eleven child
 * views. Callers either use one of the two inflate methods, which inflate the layout and pass its
 * root to bind, or call bind on a root inflated elsewhere. bind looks the ids up in a fixed order.
 * It builds the binding through the private constructor only when every view is found, and
 * otherwise throws a NullPointerException naming the first id that is missing. getRoot then
 * returns the bound ConstraintLayout.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

/**
 * Instances come only from bind, so every public view field refers to a view that was found under
 * the bound root.
 */
public final class ActivityNotifyCollectionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitchHide;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotifyCollectionLogo;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final SwitchCompat switchHide;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvHidingDes;

  @NonNull
  public final TextView tvHidingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Stores the references without checks, because bind is the only caller and passes only views it
   * has already found.
   */
  private ActivityNotifyCollectionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitchHide, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivNotifyCollectionLogo,
      @NonNull RecyclerView rvAppList, @NonNull SwitchCompat switchHide, @NonNull View topView,
      @NonNull TextView tvHidingDes, @NonNull TextView tvHidingTitle, @NonNull TextView tvTitle,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.clSwitchHide = clSwitchHide;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivNotifyCollectionLogo = ivNotifyCollectionLogo;
    this.rvAppList = rvAppList;
    this.switchHide = switchHide;
    this.topView = topView;
    this.tvHidingDes = tvHidingDes;
    this.tvHidingTitle = tvHidingTitle;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout's root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. A given parent only supplies layout params here. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.erroue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyCollectionSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A lookup that returns null breaks out of this block, which skips the return and falls
    // through to the throw. For example, if ivBack's id uwr is not found, the two earlier lookups
    // have succeeded, id still holds uwr, and the later lookups never run.
    missingId: {
      id = R.id.bobbr;
      ConstraintLayout clSwitchHide = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchHide == null) {
        break missingId;
      }

      id = R.id.rurrouous;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.uwr;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tsrbrr;
      ImageView ivNotifyCollectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyCollectionLogo == null) {
        break missingId;
      }

      id = R.id.wswe;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.rssootbt;
      SwitchCompat switchHide = ViewBindings.findChildViewById(rootView, id);
      if (switchHide == null) {
        break missingId;
      }

      id = R.id.rewt;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.twbrro;
      TextView tvHidingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHidingDes == null) {
        break missingId;
      }

      id = R.id.trrrwe;
      TextView tvHidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHidingTitle == null) {
        break missingId;
      }

      id = R.id.bbbbsorw;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wtrboob;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityNotifyCollectionSettingsBinding((ConstraintLayout) rootView, clSwitchHide,
          clTitleBar, ivBack, ivNotifyCollectionLogo, rvAppList, switchHide, topView, tvHidingDes,
          tvHidingTitle, tvTitle, viewMask);
    }
    // Reached only after a break, when id holds the first id that was not found; it is turned into
    // its resource name so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
