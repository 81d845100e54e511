/*
 * Binds layout R.layout.ouroruob to final public fields: a FrameLayout root with six TextViews,
 * two SwitchCompat controls and two plain Views. inflate creates the view tree and delegates to
 * bind. bind finds the ten children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it builds the binding through the private
 * constructor. Its fields, types and ids match DialogMoreBinding exactly, and only the inflated
 * layout differs, so both layouts must define all ten ids with matching view classes.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogMoreLightThemeBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. bind fills it by casting the given root, so the layout's
   * top-level view must be a FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView moreAddBookmarks;

  @NonNull public final TextView moreBookmarks;

  @NonNull public final TextView moreCheck;

  @NonNull public final TextView moreDefaultBrowser;

  @NonNull public final SwitchCompat moreDefaultBrowserSwitch;

  @NonNull public final TextView moreDesktopAbout;

  @NonNull public final TextView moreDesktopSite;

  @NonNull public final SwitchCompat moreDesktopSiteSwitch;

  @NonNull public final View moreLineOne;

  @NonNull public final View moreLineTwo;

  private DialogMoreLightThemeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView moreAddBookmarks, @NonNull TextView moreBookmarks,
      @NonNull TextView moreCheck, @NonNull TextView moreDefaultBrowser,
      @NonNull SwitchCompat moreDefaultBrowserSwitch, @NonNull TextView moreDesktopAbout,
      @NonNull TextView moreDesktopSite, @NonNull SwitchCompat moreDesktopSiteSwitch,
      @NonNull View moreLineOne, @NonNull View moreLineTwo) {
    this.rootView = rootView;
    this.moreAddBookmarks = moreAddBookmarks;
    this.moreBookmarks = moreBookmarks;
    this.moreCheck = moreCheck;
    this.moreDefaultBrowser = moreDefaultBrowser;
    this.moreDefaultBrowserSwitch = moreDefaultBrowserSwitch;
    this.moreDesktopAbout = moreDesktopAbout;
    this.moreDesktopSite = moreDesktopSite;
    this.moreDesktopSiteSwitch = moreDesktopSiteSwitch;
    this.moreLineOne = moreLineOne;
    this.moreLineTwo = moreLineTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreLightThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreLightThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching. The check below attaches by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ouroruob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreLightThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id still set to the searched id. The success path returns
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // These ids are the same as in DialogMoreBinding's bind. A layout that drops one breaks bind
      // for that layout only.
      id = R.id.torber;
      TextView moreAddBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (moreAddBookmarks == null) {
        break missingId;
      }

      id = R.id.usowtbrrr;
      TextView moreBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (moreBookmarks == null) {
        break missingId;
      }

      id = R.id.rwrboerr;
      TextView moreCheck = ViewBindings.findChildViewById(rootView, id);
      if (moreCheck == null) {
        break missingId;
      }

      id = R.id.urrrubob;
      TextView moreDefaultBrowser = ViewBindings.findChildViewById(rootView, id);
      if (moreDefaultBrowser == null) {
        break missingId;
      }

      id = R.id.brtsortss;
      SwitchCompat moreDefaultBrowserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moreDefaultBrowserSwitch == null) {
        break missingId;
      }

      id = R.id.rre;
      TextView moreDesktopAbout = ViewBindings.findChildViewById(rootView, id);
      if (moreDesktopAbout == null) {
        break missingId;
      }

      id = R.id.obrubtr;
      TextView moreDesktopSite = ViewBindings.findChildViewById(rootView, id);
      if (moreDesktopSite == null) {
        break missingId;
      }

      id = R.id.tsbwtubr;
      SwitchCompat moreDesktopSiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moreDesktopSiteSwitch == null) {
        break missingId;
      }

      id = R.id.tbsws;
      View moreLineOne = ViewBindings.findChildViewById(rootView, id);
      if (moreLineOne == null) {
        break missingId;
      }

      id = R.id.boooerbr;
      View moreLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (moreLineTwo == null) {
        break missingId;
      }

      // All ten views were found. The FrameLayout cast of the root comes last, so a wrong root
      // type shows up only after every lookup has passed.
      return new DialogMoreLightThemeBinding((FrameLayout) rootView, moreAddBookmarks, moreBookmarks,
          moreCheck, moreDefaultBrowser, moreDefaultBrowserSwitch, moreDesktopAbout,
          moreDesktopSite, moreDesktopSiteSwitch, moreLineOne, moreLineTwo);
    }
    // Resolves the leftover id to its resource name so the thrown message points at the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
