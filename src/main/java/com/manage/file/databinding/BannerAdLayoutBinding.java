/*
 * Wraps the banner layout R.layout.sortu so callers reach its views as typed fields instead of
 * repeated lookups. Both inflate overloads create that layout and hand its root to bind, which
 * finds six child views by id, casts the root to PbNativeContainer and builds the binding. A
 * binding exists only once every child has been found, so none of its fields is null.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;
import com.manage.file.ad.PbMediaContainer;
import com.manage.file.ad.PbNativeContainer;

import evlenia.StringCipher;

public final class BannerAdLayoutBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as adsRootLayout.
   */
  @NonNull
  private final PbNativeContainer rootView;

  @NonNull
  public final FrameLayout adsAdChoices;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final PbMediaContainer adsImage;

  @NonNull
  public final PbNativeContainer adsRootLayout;

  @NonNull
  public final TextView adsSummary;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final Button callToAction;

  private BannerAdLayoutBinding(@NonNull PbNativeContainer rootView,
      @NonNull FrameLayout adsAdChoices, @NonNull ImageView adsIcon,
      @NonNull PbMediaContainer adsImage, @NonNull PbNativeContainer adsRootLayout,
      @NonNull TextView adsSummary, @NonNull TextView adsTitle, @NonNull Button callToAction) {
    this.rootView = rootView;
    this.adsAdChoices = adsAdChoices;
    this.adsIcon = adsIcon;
    this.adsImage = adsImage;
    this.adsRootLayout = adsRootLayout;
    this.adsSummary = adsSummary;
    this.adsTitle = adsTitle;
    this.callToAction = callToAction;
  }

  /**
   * Narrows the ViewBinding return type to PbNativeContainer so callers get the ad container
   * without a cast.
   */
  @Override
  @NonNull
  public PbNativeContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root; a non-null parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.sortu, parent, false);
    // Attaching here rather than inside inflate keeps the returned view the layout root; parent
    // must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the first child that was not found, and the later children are never searched.
    missingId: {
      id = R.id.turbb;
      FrameLayout adsAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (adsAdChoices == null) {
        break missingId;
      }

      id = R.id.erree;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.rtresoeo;
      PbMediaContainer adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and cannot be missing; a root of
      // any other type makes this cast throw ClassCastException.
      PbNativeContainer adsRootLayout = (PbNativeContainer) rootView;

      id = R.id.uebb;
      TextView adsSummary = ViewBindings.findChildViewById(rootView, id);
      if (adsSummary == null) {
        break missingId;
      }

      id = R.id.otubsurot;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.rsot;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      return new BannerAdLayoutBinding((PbNativeContainer) rootView, adsAdChoices, adsIcon,
          adsImage, adsRootLayout, adsSummary, adsTitle, callToAction);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
