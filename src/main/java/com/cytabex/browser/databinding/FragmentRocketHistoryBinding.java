/*
 * Wraps the tree inflated from R.layout.ouwrrwsew in a holder with typed references to its root
 * ConstraintLayout, an empty-state image and its layout, a tip text view, a RecyclerView and a
 * SmartRefreshLayout. Callers can inflate through either static factory or pass an existing tree
 * to bind. Every route ends in bind, which fills all fields or throws. The fields are final and
 * are set only by the private constructor, so nothing rebinds them after construction.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import evlenia.StringCipher;

public final class FragmentRocketHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bookmarkEmptyImg;

  @NonNull
  public final ConstraintLayout historyEmptyLayout;

  @NonNull
  public final AppCompatTextView historyEmptyTips;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are assigned one to one to the fields of the same name. bind has already ensured
   * that none is null.
   */
  private FragmentRocketHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bookmarkEmptyImg,
      @NonNull ConstraintLayout historyEmptyLayout, @NonNull AppCompatTextView historyEmptyTips,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bookmarkEmptyImg = bookmarkEmptyImg;
    this.historyEmptyLayout = historyEmptyLayout;
    this.historyEmptyTips = historyEmptyTips;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a free-standing tree whose
    // root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment happens separately below, which
    // keeps the return value of the inflater equal to the new root that bind needs.
    View root = inflater.inflate(R.layout.ouwrrwsew, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocketHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out with id still
    // naming that view, so the exception reports exactly one missing id even if several are
    // absent.
    missingId: {
      id = R.id.obebwe;
      // The search covers the root's children and their subtrees. A match of the wrong class fails
      // with ClassCastException at this assignment, not with the missing-id exception.
      AppCompatImageView bookmarkEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEmptyImg == null) {
        break missingId;
      }

      id = R.id.wror;
      ConstraintLayout historyEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyLayout == null) {
        break missingId;
      }

      id = R.id.bsbotro;
      AppCompatTextView historyEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyTips == null) {
        break missingId;
      }

      id = R.id.bbtwr;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.ebuorr;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentRocketHistoryBinding((ConstraintLayout) rootView, bookmarkEmptyImg,
          historyEmptyLayout, historyEmptyTips, historyList, refreshLayout);
    }
    // getResourceName turns the id left by the break into its full name, which is appended to the
    // decoded prefix as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
