/*
 * Gives typed access to the nineteen child views of layout R.layout.ot, whose root is a
 * LinearLayout: eight LinearLayouts, seven ImageViews and four TextViews. Both inflate overloads
 * end in bind, which resolves the children one after another in a fixed order. It either builds
 * the binding or throws NullPointerException naming the first id not found. Because the
 * constructor is private and only bind calls it, every instance comes from bind with all public
 * fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * Holds one final field per child looked up in bind. Fields, constructor parameters, lookups and
 * constructor arguments all follow the same order, and that shared order is what keeps each view
 * tied to the right field.
 */
public final class DialogBottomToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolsAddbm;

  @NonNull
  public final ImageView toolsAddbmIcon;

  @NonNull
  public final TextView toolsAddbmTitle;

  @NonNull
  public final ImageView toolsArrows;

  @NonNull
  public final LinearLayout toolsBookmarks;

  @NonNull
  public final LinearLayout toolsClean;

  @NonNull
  public final LinearLayout toolsHistory;

  @NonNull
  public final LinearLayout toolsPrivateMode;

  @NonNull
  public final ImageView toolsPrivateModeIcon;

  @NonNull
  public final TextView toolsPrivateModeTv;

  @NonNull
  public final ImageView toolsQuit;

  @NonNull
  public final LinearLayout toolsRefresh;

  @NonNull
  public final ImageView toolsRefreshIcon;

  @NonNull
  public final TextView toolsRefreshTitle;

  @NonNull
  public final ImageView toolsSetting;

  @NonNull
  public final LinearLayout toolsSite;

  @NonNull
  public final ImageView toolsSiteIcon;

  @NonNull
  public final TextView toolsSiteTv;

  @NonNull
  public final LinearLayout toolsVpn;

  /**
   * All twenty parameters are positional and several share a type, so the call in bind must list
   * them in exactly this order. Swapping two LinearLayout arguments would still compile but wire
   * the wrong view to a field.
   */
  private DialogBottomToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolsAddbm, @NonNull ImageView toolsAddbmIcon,
      @NonNull TextView toolsAddbmTitle, @NonNull ImageView toolsArrows,
      @NonNull LinearLayout toolsBookmarks, @NonNull LinearLayout toolsClean,
      @NonNull LinearLayout toolsHistory, @NonNull LinearLayout toolsPrivateMode,
      @NonNull ImageView toolsPrivateModeIcon, @NonNull TextView toolsPrivateModeTv,
      @NonNull ImageView toolsQuit, @NonNull LinearLayout toolsRefresh,
      @NonNull ImageView toolsRefreshIcon, @NonNull TextView toolsRefreshTitle,
      @NonNull ImageView toolsSetting, @NonNull LinearLayout toolsSite,
      @NonNull ImageView toolsSiteIcon, @NonNull TextView toolsSiteTv,
      @NonNull LinearLayout toolsVpn) {
    this.rootView = rootView;
    this.toolsAddbm = toolsAddbm;
    this.toolsAddbmIcon = toolsAddbmIcon;
    this.toolsAddbmTitle = toolsAddbmTitle;
    this.toolsArrows = toolsArrows;
    this.toolsBookmarks = toolsBookmarks;
    this.toolsClean = toolsClean;
    this.toolsHistory = toolsHistory;
    this.toolsPrivateMode = toolsPrivateMode;
    this.toolsPrivateModeIcon = toolsPrivateModeIcon;
    this.toolsPrivateModeTv = toolsPrivateModeTv;
    this.toolsQuit = toolsQuit;
    this.toolsRefresh = toolsRefresh;
    this.toolsRefreshIcon = toolsRefreshIcon;
    this.toolsRefreshTitle = toolsRefreshTitle;
    this.toolsSetting = toolsSetting;
    this.toolsSite = toolsSite;
    this.toolsSiteIcon = toolsSiteIcon;
    this.toolsSiteTv = toolsSiteTv;
    this.toolsVpn = toolsVpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs. Attaching
    // is done by hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Children are checked in field order, from brtrew through rrooobo, and the first miss ends
      // the block. id is reassigned before every lookup so it names that miss. For example, if the
      // first twelve ids resolve and robuurror does not, the exception reports robuurror and the
      // remaining six are never looked up.
      id = R.id.brtrew;
      LinearLayout toolsAddbm = ViewBindings.findChildViewById(rootView, id);
      if (toolsAddbm == null) {
        break missingId;
      }

      id = R.id.wreubobb;
      ImageView toolsAddbmIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsAddbmIcon == null) {
        break missingId;
      }

      id = R.id.rbrwett;
      TextView toolsAddbmTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsAddbmTitle == null) {
        break missingId;
      }

      id = R.id.oeows;
      ImageView toolsArrows = ViewBindings.findChildViewById(rootView, id);
      if (toolsArrows == null) {
        break missingId;
      }

      id = R.id.owsssur;
      LinearLayout toolsBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (toolsBookmarks == null) {
        break missingId;
      }

      id = R.id.ruwsewuro;
      LinearLayout toolsClean = ViewBindings.findChildViewById(rootView, id);
      if (toolsClean == null) {
        break missingId;
      }

      id = R.id.ebbt;
      LinearLayout toolsHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolsHistory == null) {
        break missingId;
      }

      id = R.id.eurws;
      LinearLayout toolsPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (toolsPrivateMode == null) {
        break missingId;
      }

      id = R.id.bobew;
      ImageView toolsPrivateModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsPrivateModeIcon == null) {
        break missingId;
      }

      id = R.id.bbuwbursw;
      TextView toolsPrivateModeTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsPrivateModeTv == null) {
        break missingId;
      }

      id = R.id.brs;
      ImageView toolsQuit = ViewBindings.findChildViewById(rootView, id);
      if (toolsQuit == null) {
        break missingId;
      }

      id = R.id.bubtuo;
      LinearLayout toolsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (toolsRefresh == null) {
        break missingId;
      }

      id = R.id.robuurror;
      ImageView toolsRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsRefreshIcon == null) {
        break missingId;
      }

      id = R.id.swu;
      TextView toolsRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsRefreshTitle == null) {
        break missingId;
      }

      id = R.id.orrosuo;
      ImageView toolsSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolsSetting == null) {
        break missingId;
      }

      id = R.id.eoer;
      LinearLayout toolsSite = ViewBindings.findChildViewById(rootView, id);
      if (toolsSite == null) {
        break missingId;
      }

      id = R.id.oboroe;
      ImageView toolsSiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsSiteIcon == null) {
        break missingId;
      }

      id = R.id.uuw;
      TextView toolsSiteTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsSiteTv == null) {
        break missingId;
      }

      id = R.id.rrooobo;
      LinearLayout toolsVpn = ViewBindings.findChildViewById(rootView, id);
      if (toolsVpn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast requires R.layout.ot to
      // have a LinearLayout root, otherwise ClassCastException.
      return new DialogBottomToolsBinding((LinearLayout) rootView, toolsAddbm, toolsAddbmIcon,
          toolsAddbmTitle, toolsArrows, toolsBookmarks, toolsClean, toolsHistory, toolsPrivateMode,
          toolsPrivateModeIcon, toolsPrivateModeTv, toolsQuit, toolsRefresh, toolsRefreshIcon,
          toolsRefreshTitle, toolsSetting, toolsSite, toolsSiteIcon, toolsSiteTv, toolsVpn);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException here.
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
