/*
 * Binds the news list layout, whose root is a SmartRefreshLayout wrapping a RecyclerView. inflate
 * builds the tree and calls bind. bind resolves the list by id and throws if it is absent; the
 * refresh layout is the root itself, so getRoot and refreshLayout return the same view.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import evlenia.useesuos;

public final class ViewNewsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView cleanNewsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewNewsListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView cleanNewsList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cleanNewsList = cleanNewsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent used for layout params. When attaching is
    // requested, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.trbber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path can report only this id.
      id = R.id.oooott;
      RecyclerView cleanNewsList = ViewBindings.findChildViewById(rootView, id);
      if (cleanNewsList == null) {
        break missingId;
      }

      // The refresh layout is not searched for, because findChildViewById skips the root. It is
      // taken by casting the root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The cast requires the inflated root to be a SmartRefreshLayout. Otherwise it throws
      // ClassCastException.
      return new ViewNewsListBinding((SmartRefreshLayout) rootView, cleanNewsList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing list's resource name is appended to the message returned by useesuos.rrwsrrtt.
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
