/*
 * Binds the bottom settings panel: four image buttons, a header container and a recycler list, all
 * below a ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves the
 * six children one after another and returns a holder only when all six exist. The first absent id
 * stops the search and is reported in a thrown NullPointerException, so later ids are not checked.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

public final class LayoutSettingBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final RecyclerView settingRecyclerList;

  private LayoutSettingBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivRefresh, @NonNull ImageView ivShare,
      @NonNull ImageView ivTab, @NonNull ConstraintLayout llHead,
      @NonNull RecyclerView settingRecyclerList) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.ivTab = ivTab;
    this.llHead = llHead;
    this.settingRecyclerList = settingRecyclerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout params. Attaching
    // happens by hand so the same path serves both the attach and no-attach cases.
    View root = inflater.inflate(R.layout.ouroruob, parent, false);
    // When attachToParent is true the parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. After a break, id still identifies the child
    // that was missing.
    missingId: {
      // Lookups run in a fixed order: collect, refresh, share, tab, header, list. With several ids
      // missing, the earliest one in this order is the one reported.
      id = R.id.eerrtre;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tbob;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.obborrr;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rtrbbwreb;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      // The header is a nested ConstraintLayout found below the root, not the root itself.
      // findChildViewById never returns the root.
      id = R.id.srwt;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.twrrww;
      // The generic findChildViewById infers RecyclerView from the assignment. A view of another
      // type under this id would fail with ClassCastException rather than the missing-id error.
      RecyclerView settingRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerList == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutSettingBottomBinding((ConstraintLayout) rootView, ivCollect, ivRefresh,
          ivShare, ivTab, llHead, settingRecyclerList);
    }
    // The failing id is turned into its resource name and appended to the message from
    // useesuos.rrwsrrtt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
