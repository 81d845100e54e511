/*
 * Holds typed references to the child views of one inflated layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty-one child views by resource id in a fixed order and builds the binding only after every
 * one is found. The first missing view stops the lookups and raises a NullPointerException that
 * names that id. Every field is assigned once in the private constructor, and getRoot returns the
 * root the binding was built from.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.clean.BoatCleanScanDataListView;

import evlenia.useesuos;

public final class ActivityBoatCleanBinding implements ViewBinding {
  /**
   * The view passed to bind. bind casts it to ConstraintLayout, so a root of any other type fails
   * with ClassCastException after the lookups succeed and before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a child view found by bind. None can be null, because bind
   * throws rather than construct the binding when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clScanFinished;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final BoatCleanScanDataListView cleanDataListView;

  @NonNull
  public final TextView cleanTitleTv;

  @NonNull
  public final LinearLayout deepScanTitleLayout;

  @NonNull
  public final ImageView ivCleanAnimLogo;

  @NonNull
  public final ImageView ivCleanTop;

  @NonNull
  public final ImageView ivCleanTopCenter;

  @NonNull
  public final LottieAnimationView lottieClean;

  @NonNull
  public final LottieAnimationView lottieComplete;

  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCleanerTip;

  @NonNull
  public final TextView tvCleaning;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvUserSize;

  @NonNull
  public final TextView tvUserSizeUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor only stores references and does no lookups of its own.
   */
  private ActivityBoatCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClean, @NonNull ConstraintLayout clComplete,
      @NonNull ConstraintLayout clScan, @NonNull ConstraintLayout clScanFinished,
      @NonNull ConstraintLayout clStore, @NonNull BoatCleanScanDataListView cleanDataListView,
      @NonNull TextView cleanTitleTv, @NonNull LinearLayout deepScanTitleLayout,
      @NonNull ImageView ivCleanAnimLogo, @NonNull ImageView ivCleanTop,
      @NonNull ImageView ivCleanTopCenter, @NonNull LottieAnimationView lottieClean,
      @NonNull LottieAnimationView lottieComplete, @NonNull LottieAnimationView lottieScan,
      @NonNull BaseTitle titleLayout, @NonNull View topView, @NonNull TextView tvCleanerTip,
      @NonNull TextView tvCleaning, @NonNull TextView tvComplete, @NonNull TextView tvUserSize,
      @NonNull TextView tvUserSizeUnit) {
    this.rootView = rootView;
    this.clClean = clClean;
    this.clComplete = clComplete;
    this.clScan = clScan;
    this.clScanFinished = clScanFinished;
    this.clStore = clStore;
    this.cleanDataListView = cleanDataListView;
    this.cleanTitleTv = cleanTitleTv;
    this.deepScanTitleLayout = deepScanTitleLayout;
    this.ivCleanAnimLogo = ivCleanAnimLogo;
    this.ivCleanTop = ivCleanTop;
    this.ivCleanTopCenter = ivCleanTopCenter;
    this.lottieClean = lottieClean;
    this.lottieComplete = lottieComplete;
    this.lottieScan = lottieScan;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.tvCleanerTip = tvCleanerTip;
    this.tvCleaning = tvCleaning;
    this.tvComplete = tvComplete;
    this.tvUserSize = tvUserSize;
    this.tvUserSizeUnit = tvUserSizeUnit;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root therefore gets no layout params from
   * a container and is left detached.
   */
  @NonNull
  public static ActivityBoatCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params
   * for the root. When attachToParent is true, the root is added with addView afterwards. In both
   * cases bind runs on the root that was just inflated.
   */
  @NonNull
  public static ActivityBoatCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ortrbtrr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoatCleanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    // Each step below assigns id before its lookup and breaks out of the block on null. The
    // remaining lookups are then skipped, and only the first missing view in this order is
    // reported. Example: if the fourth lookup returns null, id holds R.id.btrroot when control
    // reaches the throw.
    missingId: {
      id = R.id.rwwroru;
      ConstraintLayout clClean = ViewBindings.findChildViewById(rootView, id);
      if (clClean == null) {
        break missingId;
      }

      id = R.id.srrrr;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.eewosru;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.btrroot;
      ConstraintLayout clScanFinished = ViewBindings.findChildViewById(rootView, id);
      if (clScanFinished == null) {
        break missingId;
      }

      id = R.id.obooetsu;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.obsssww;
      // The lookup is generic, so the result is cast to the declared custom list view type. A view
      // of another type under this id fails with ClassCastException rather than returning null.
      BoatCleanScanDataListView cleanDataListView = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataListView == null) {
        break missingId;
      }

      id = R.id.eoror;
      TextView cleanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTitleTv == null) {
        break missingId;
      }

      id = R.id.oeesrore;
      LinearLayout deepScanTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deepScanTitleLayout == null) {
        break missingId;
      }

      id = R.id.rrts;
      ImageView ivCleanAnimLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanAnimLogo == null) {
        break missingId;
      }

      id = R.id.wortrbotr;
      ImageView ivCleanTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanTop == null) {
        break missingId;
      }

      id = R.id.weeowr;
      ImageView ivCleanTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanTopCenter == null) {
        break missingId;
      }

      id = R.id.rwtueorr;
      LottieAnimationView lottieClean = ViewBindings.findChildViewById(rootView, id);
      if (lottieClean == null) {
        break missingId;
      }

      id = R.id.wbtur;
      LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieComplete == null) {
        break missingId;
      }

      id = R.id.ruetorrro;
      LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
      if (lottieScan == null) {
        break missingId;
      }

      // ActivityGarbageClearBinding uses this same id for its titleLayout, so both layouts give
      // their BaseTitle the same id.
      id = R.id.trrbbewrb;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class with this id passes the check.
      id = R.id.ret;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.oeowuerr;
      TextView tvCleanerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanerTip == null) {
        break missingId;
      }

      id = R.id.euwtrorbb;
      TextView tvCleaning = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaning == null) {
        break missingId;
      }

      id = R.id.werwbbw;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.wrrrrbwu;
      TextView tvUserSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSize == null) {
        break missingId;
      }

      id = R.id.buorrreu;
      TextView tvUserSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSizeUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new ActivityBoatCleanBinding((ConstraintLayout) rootView, clClean, clComplete, clScan,
          clScanFinished, clStore, cleanDataListView, cleanTitleTv, deepScanTitleLayout,
          ivCleanAnimLogo, ivCleanTop, ivCleanTopCenter, lottieClean, lottieComplete, lottieScan,
          titleLayout, topView, tvCleanerTip, tvCleaning, tvComplete, tvUserSize, tvUserSizeUnit);
    }
    // Converts the failed numeric id into its resource name, so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the string returned by useesuos.rrwsrrtt. Because of this
    // throw, a caller either gets a fully populated binding or an exception, never a partial one.
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
