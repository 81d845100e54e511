/*
 * Binds a list fragment layout rooted in a LinearLayout: a RecyclerView for data, plus an
 * empty-state LinearLayout with an image, a title, a description and three usage TextViews. bind
 * takes the root itself as the container, then looks up the other eight views by id in a fixed
 * order. It stops at the first view that is missing and throws a NullPointerException with its
 * resource name. inflate builds the tree from the layout resource, attaches it only if asked, and
 * hands the root to bind.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class PrivacySpacceDownListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptyUse1;

  @NonNull
  public final TextView tvEmptyUse2;

  @NonNull
  public final TextView tvEmptyUse3;

  private PrivacySpacceDownListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView dataList,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyDes,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvEmptyUse1,
      @NonNull TextView tvEmptyUse2, @NonNull TextView tvEmptyUse3) {
    this.rootView = rootView;
    this.container = container;
    this.dataList = dataList;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDes = tvEmptyDes;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyUse1 = tvEmptyUse1;
    this.tvEmptyUse2 = tvEmptyUse2;
    this.tvEmptyUse3 = tvEmptyUse3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySpacceDownListFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. For example, if tv_empty_des is absent, id is left at
    // R.id.tv_empty_des, the four later lookups are skipped and the message names that id.
    int id;
    missingId: {
      // The root view itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id exception.
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_use1;
      TextView tvEmptyUse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUse1 == null) {
        break missingId;
      }

      id = R.id.tv_empty_use2;
      TextView tvEmptyUse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUse2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_use3;
      TextView tvEmptyUse3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUse3 == null) {
        break missingId;
      }

      // Only reached with all eight views found. The root is passed twice, once as rootView and
      // once as container.
      return new PrivacySpacceDownListFragmentBinding((LinearLayout) rootView, container, dataList,
          emptyView, ivEmpty, tvEmptyDes, tvEmptyTitle, tvEmptyUse1, tvEmptyUse2, tvEmptyUse3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
                .concat(missingId));
  }

  @NonNull
  public static PrivacySpacceDownListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySpacceDownListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind requires. The parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.privacy_spacce_down_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
