/*
 * Binds the view tree of R.layout.tru, rooted in a ConstraintLayout, to nineteen public fields:
 * one ImageView, six LinearLayouts, eleven TextViews, and parentView, which is the root itself.
 * inflate produces the tree detached, attaches it on request and passes the root to bind. bind
 * resolves the views by id in field order and builds the binding only when all eighteen lookups
 * succeed. Otherwise it throws with the first missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

/**
 * @noinspection ALL
 */
public final class LayoutExpandableViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the very same object as parentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llBattery;

  /**
   * Looked up with R.id.bsos, the id LayoutChatRewardSheetBinding also uses for its llContent.
   * Each lookup searches only its own root, so the shared id does not clash.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNetTraffic;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProcess;

  /**
   * Not found by id: bind assigns the root view cast to ConstraintLayout, so this duplicates
   * rootView under a public name.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvBatteryDetail;

  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPrivacyDetail;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvProcessDetail;

  @NonNull
  public final TextView tvProcessTitle;

  @NonNull
  public final TextView tvTail;

  @NonNull
  public final TextView tvTrafficDetail;

  @NonNull
  public final TextView tvTrafficTitle;

  private LayoutExpandableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToggle, @NonNull LinearLayout llBattery, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llNetTraffic,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llProcess,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvBatteryDetail,
      @NonNull TextView tvBatteryTitle, @NonNull TextView tvEmptyTips, @NonNull TextView tvHead,
      @NonNull TextView tvPrivacyDetail, @NonNull TextView tvPrivacyTitle,
      @NonNull TextView tvProcessDetail, @NonNull TextView tvProcessTitle, @NonNull TextView tvTail,
      @NonNull TextView tvTrafficDetail, @NonNull TextView tvTrafficTitle) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.llBattery = llBattery;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llNetTraffic = llNetTraffic;
    this.llPrivacy = llPrivacy;
    this.llProcess = llProcess;
    this.parentView = parentView;
    this.tvBatteryDetail = tvBatteryDetail;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvEmptyTips = tvEmptyTips;
    this.tvHead = tvHead;
    this.tvPrivacyDetail = tvPrivacyDetail;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvProcessDetail = tvProcessDetail;
    this.tvProcessTitle = tvProcessTitle;
    this.tvTail = tvTail;
    this.tvTrafficDetail = tvTrafficDetail;
    this.tvTrafficTitle = tvTrafficTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, a covariant override of the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LayoutExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root that bind needs, while parent
    // is still passed for layout params. addView then attaches the root when asked, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.tru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandableViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id on the missing view for the error message.
    int id;
    // Each step stores the next id, searches below rootView for it and leaves the block on null.
    // Views are checked in field order, ivToggle first and tvTrafficTitle last.
    missingId: {
      id = R.id.tsteor;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.orwsobs;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.bsos;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rrurrswb;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rtsuuwror;
      LinearLayout llNetTraffic = ViewBindings.findChildViewById(rootView, id);
      if (llNetTraffic == null) {
        break missingId;
      }

      id = R.id.burbrr;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.eerr;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      // The root is cast here, part way through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when a later view is also missing, and the cast
      // at the return repeats it on the same object.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.wrotsbut;
      TextView tvBatteryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryDetail == null) {
        break missingId;
      }

      id = R.id.rortoo;
      TextView tvBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTitle == null) {
        break missingId;
      }

      id = R.id.rbewur;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.rwtebo;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.etbbb;
      TextView tvPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDetail == null) {
        break missingId;
      }

      id = R.id.serr;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.wtrboob;
      TextView tvProcessDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessDetail == null) {
        break missingId;
      }

      id = R.id.butrtbs;
      TextView tvProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTitle == null) {
        break missingId;
      }

      id = R.id.orrwo;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      id = R.id.eetrtrb;
      TextView tvTrafficDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDetail == null) {
        break missingId;
      }

      id = R.id.tootrrrr;
      TextView tvTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentView, so both fields point at one
      // ConstraintLayout.
      return new LayoutExpandableViewBinding((ConstraintLayout) rootView, ivToggle, llBattery,
          llContent, llEmpty, llNetTraffic, llPrivacy, llProcess, parentView, tvBatteryDetail,
          tvBatteryTitle, tvEmptyTips, tvHead, tvPrivacyDetail, tvPrivacyTitle, tvProcessDetail,
          tvProcessTitle, tvTail, tvTrafficDetail, tvTrafficTitle);
    }
    // getResourceName turns the integer left in id into its package:type/entry name for the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
