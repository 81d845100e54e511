/*
 * Holds the site-group item layout (R.layout.ebwtrro): a LinearLayout root with a title TextView
 * and a nested RecyclerView for the group's entries. inflate loads the layout and delegates to
 * bind, which looks up both children and either builds the binding or throws, naming the missing
 * id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemSiteGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final RecyclerView siteList;

  private ItemSiteGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupTitle,
      @NonNull RecyclerView siteList) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.siteList = siteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is attached afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ebwtrro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wworrrbso;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // Reached only after groupTitle was found; a failure here leaves id at R.id.oswbub for the
      // error message.
      id = R.id.oswbub;
      RecyclerView siteList = ViewBindings.findChildViewById(rootView, id);
      if (siteList == null) {
        break missingId;
      }

      return new ItemSiteGroupBinding((LinearLayout) rootView, groupTitle, siteList);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name, which is
    // appended to the decoded message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
