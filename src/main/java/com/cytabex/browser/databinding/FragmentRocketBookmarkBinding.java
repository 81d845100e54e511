/*
 * Binds the layout R.layout.sbubrubr to a holder that exposes its root ConstraintLayout and five
 * descendants: an empty-state image, its enclosing ConstraintLayout, a RecyclerView, a text view
 * and a SmartRefreshLayout. Both inflate overloads build the tree and always delegate to bind, so
 * every entry point runs the same checks. bind resolves the children in declaration order and
 * returns a holder only when all of them are present. Otherwise it throws with the name of the
 * first absent id. The root has no public field of its own and is reachable only through
 * getRoot().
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

public final class FragmentRocketBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bookmarkEmptyImg;

  @NonNull
  public final ConstraintLayout bookmarkEmptyLayout;

  @NonNull
  public final RecyclerView bookmarkList;

  @NonNull
  public final AppCompatTextView historyEmptyTips;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * All six views are stored as given. The constructor does no checking of its own and relies on
   * bind having already rejected nulls.
   */
  private FragmentRocketBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bookmarkEmptyImg,
      @NonNull ConstraintLayout bookmarkEmptyLayout, @NonNull RecyclerView bookmarkList,
      @NonNull AppCompatTextView historyEmptyTips, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bookmarkEmptyImg = bookmarkEmptyImg;
    this.bookmarkEmptyLayout = bookmarkEmptyLayout;
    this.bookmarkList = bookmarkList;
    this.historyEmptyTips = historyEmptyTips;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocketBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout width and height attributes are not turned into
    // layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocketBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because an attaching inflate would return the
    // parent instead of the new root. It is applied by hand below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.sbubrubr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocketBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup below returns null, the break skips the constructor call and falls through to
    // the throw, with id still set to that lookup's value.
    missingId: {
      id = R.id.obebwe;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a view of another class under this id causes
      // ClassCastException.
      AppCompatImageView bookmarkEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEmptyImg == null) {
        break missingId;
      }

      id = R.id.rrbrtoeo;
      ConstraintLayout bookmarkEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rsot;
      RecyclerView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      id = R.id.bsbotro;
      AppCompatTextView historyEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyTips == null) {
        break missingId;
      }

      id = R.id.ebuorr;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all five children have been found, so a root of another
      // type yields ClassCastException instead of the missing-id message.
      return new FragmentRocketBookmarkBinding((ConstraintLayout) rootView, bookmarkEmptyImg,
          bookmarkEmptyLayout, bookmarkList, historyEmptyTips, refreshLayout);
    }
    // The thrown NullPointerException carries the decoded prefix followed by the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
