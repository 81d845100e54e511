/*
 * Exposes the nine views of the R.layout.bwrru layout as final fields of one binding object,
 * including the PbMediaContainer and PbNativeContainer. inflate builds the tree and delegates to
 * bind. bind finds every child by id in a fixed order and constructs the binding only once all
 * nine are present. If any view is absent, bind stops with a NullPointerException naming that
 * view's resource. A layout edit that drops one of these ids therefore fails at bind time rather
 * than later, when the field is used.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.manage.file.ad.PbMediaContainer;
import com.manage.file.ad.PbNativeContainer;

import evlenia.StringCipher;

public final class AdLayoutNativeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, held as a FrameLayout. No public field refers to it; every
   * public view below comes from an id lookup beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsAdChoices;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final PbMediaContainer adsImage;

  /**
   * This view is found by id beneath the root, so it is a descendant of rootView and not rootView
   * itself.
   */
  @NonNull
  public final PbNativeContainer adsRootLayout;

  @NonNull
  public final TextView adsSummary;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView logo;

  private AdLayoutNativeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsAdChoices, @NonNull ImageView adsIcon,
      @NonNull PbMediaContainer adsImage, @NonNull PbNativeContainer adsRootLayout,
      @NonNull TextView adsSummary, @NonNull TextView adsTitle, @NonNull Button callToAction,
      @NonNull CardView cardView, @NonNull TextView logo) {
    this.rootView = rootView;
    this.adsAdChoices = adsAdChoices;
    this.adsIcon = adsIcon;
    this.adsImage = adsImage;
    this.adsRootLayout = adsRootLayout;
    this.adsSummary = adsSummary;
    this.adsTitle = adsTitle;
    this.callToAction = callToAction;
    this.cardView = cardView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for a detached view. With no parent, the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bwrru, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added only after
    // inflation, so bind always sees the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutNativeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the first missing view in this order.
    // For example, if only logo is absent, id holds R.id.bouors when the block exits.
    missingId: {
      id = R.id.oorrouo;
      FrameLayout adsAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (adsAdChoices == null) {
        break missingId;
      }

      id = R.id.berebrob;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.weesouws;
      PbMediaContainer adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.uror;
      PbNativeContainer adsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsRootLayout == null) {
        break missingId;
      }

      id = R.id.owbtwb;
      TextView adsSummary = ViewBindings.findChildViewById(rootView, id);
      if (adsSummary == null) {
        break missingId;
      }

      id = R.id.erru;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.etttb;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.orereoos;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.bouors;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups succeed. A root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new AdLayoutNativeBinding((FrameLayout) rootView, adsAdChoices, adsIcon, adsImage,
          adsRootLayout, adsSummary, adsTitle, callToAction, cardView, logo);
    }
    // This is reached only after a break. The message ends with the resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
