/*
 * Binds the layout R.layout.rt to eleven typed view fields along the same path as the other
 * binding. inflate builds the tree without attaching it, adds it to a parent if asked, and passes
 * the root to bind. bind looks up each id in field order and builds the binding only when every
 * view is present; otherwise it throws, naming the missing id's resource.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;
import com.google.android.material.tabs.TabLayout;
import com.manage.file.widget.BaseTitle;

import evlenia.StringCipher;

public final class ActivityTrafficStatsBinding implements ViewBinding {
  /**
   * Layout root: the view given to bind after its cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ConstraintLayout loadAdCl;

  @NonNull
  public final BaseTitle titleLl;

  @NonNull
  public final TextView trafficMobileSize;

  @NonNull
  public final LottieAnimationView trafficScanLoading;

  @NonNull
  public final LinearLayout trafficStatsCard;

  @NonNull
  public final TabLayout trafficStatsTabLayout;

  @NonNull
  public final TextView trafficTotalSize;

  @NonNull
  public final TextView trafficWifiSize;

  @NonNull
  public final AppCompatTextView tvBatterySaverPrompt;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; only bind calls it, after all eleven lookups have returned non-null views.
   */
  private ActivityTrafficStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull ConstraintLayout loadAdCl,
      @NonNull BaseTitle titleLl, @NonNull TextView trafficMobileSize,
      @NonNull LottieAnimationView trafficScanLoading, @NonNull LinearLayout trafficStatsCard,
      @NonNull TabLayout trafficStatsTabLayout, @NonNull TextView trafficTotalSize,
      @NonNull TextView trafficWifiSize, @NonNull AppCompatTextView tvBatterySaverPrompt,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.loadAdCl = loadAdCl;
    this.titleLl = titleLl;
    this.trafficMobileSize = trafficMobileSize;
    this.trafficScanLoading = trafficScanLoading;
    this.trafficStatsCard = trafficStatsCard;
    this.trafficStatsTabLayout = trafficStatsTabLayout;
    this.trafficTotalSize = trafficTotalSize;
    this.trafficWifiSize = trafficWifiSize;
    this.tvBatterySaverPrompt = tvBatterySaverPrompt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a null
    // parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.rt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficStatsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Any null lookup breaks out with id still naming that lookup. For example, if contentCl and
    // loadAdCl are found but bbwoostot is not, the error names R.id.bbwoostot and the later eight
    // ids are never checked.
    missingId: {
      id = R.id.bro;
      // A view with this id but a different class throws ClassCastException at the assignment
      // rather than breaking out.
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.rsebbr;
      ConstraintLayout loadAdCl = ViewBindings.findChildViewById(rootView, id);
      if (loadAdCl == null) {
        break missingId;
      }

      id = R.id.bbwoostot;
      BaseTitle titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.eoerbr;
      TextView trafficMobileSize = ViewBindings.findChildViewById(rootView, id);
      if (trafficMobileSize == null) {
        break missingId;
      }

      id = R.id.tsrobtor;
      LottieAnimationView trafficScanLoading = ViewBindings.findChildViewById(rootView, id);
      if (trafficScanLoading == null) {
        break missingId;
      }

      id = R.id.bosbbrrer;
      LinearLayout trafficStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (trafficStatsCard == null) {
        break missingId;
      }

      id = R.id.oooeowrb;
      TabLayout trafficStatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficStatsTabLayout == null) {
        break missingId;
      }

      id = R.id.obworwrrt;
      TextView trafficTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (trafficTotalSize == null) {
        break missingId;
      }

      id = R.id.rrbr;
      TextView trafficWifiSize = ViewBindings.findChildViewById(rootView, id);
      if (trafficWifiSize == null) {
        break missingId;
      }

      id = R.id.rrotrb;
      AppCompatTextView tvBatterySaverPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySaverPrompt == null) {
        break missingId;
      }

      id = R.id.bsurbrbbu;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ActivityTrafficStatsBinding((ConstraintLayout) rootView, contentCl, loadAdCl,
          titleLl, trafficMobileSize, trafficScanLoading, trafficStatsCard, trafficStatsTabLayout,
          trafficTotalSize, trafficWifiSize, tvBatterySaverPrompt, viewpager);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefix from StringCipher plus the name, thrown as NullPointerException, so no binding is
    // ever returned with a missing view.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
