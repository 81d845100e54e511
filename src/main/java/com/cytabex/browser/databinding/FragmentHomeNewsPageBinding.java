/*
 * Turns the layout R.layout.we into a typed holder for its root ConstraintLayout and three child
 * views: a NewsLoadingView, a SmartRefreshLayout and a RecyclerView. Both inflate overloads build
 * the view tree and hand it to bind. bind looks each child up and either returns a holder with
 * every field set or throws, naming the first child it could not find. The fields are final, so a
 * holder always refers to the one tree it was bound to.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.cytabex.browser.view.NewsLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import evlenia.StringCipher;

public final class FragmentHomeNewsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewsLoadingView newsLoadingView;

  @NonNull
  public final ConstraintLayout newsRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewsList;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentHomeNewsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewsLoadingView newsLoadingView, @NonNull ConstraintLayout newsRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNewsList) {
    this.rootView = rootView;
    this.newsLoadingView = newsLoadingView;
    this.newsRoot = newsRoot;
    this.refreshLayout = refreshLayout;
    this.rvNewsList = rvNewsList;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build layout params for the
    // parent's type. Attaching is done by addView below instead, which throws NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the missing view's id. Lookups run in field order, so if two views are absent only
    // the earlier one is reported.
    missingId: {
      id = R.id.uoe;
      NewsLoadingView newsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so newsRoot and getRoot() return the same
      // object. A root that is not a ConstraintLayout fails here with ClassCastException rather
      // than with the missing-id exception.
      ConstraintLayout newsRoot = (ConstraintLayout) rootView;

      id = R.id.ebuorr;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bwweeuebw;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      return new FragmentHomeNewsPageBinding((ConstraintLayout) rootView, newsLoadingView, newsRoot,
          refreshLayout, rvNewsList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which is appended to the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
