/*
 * Binds R.layout.ubosr, whose LinearLayout root holds four groups of views, each an ImageView, a
 * LinearLayout and a TextView named for battery, boost, privacy or traffic. bind resolves all
 * twelve children by id, images first, then containers, then texts. The binding exists only when
 * every one was found. Fields are public and final, so callers reach each view directly once
 * inflate or bind returns, and the bound views can't change for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketWidgetFunctionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image fields are bound in bind from R.id.rut, R.id.wbeeob, R.id.rsbrbobsw and
   * R.id.rrbrbostb, in that order.
   */
  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBoost;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivTraffic;

  /**
   * The four container fields come from R.id.tsu, R.id.rturrwbe, R.id.brrros and R.id.rrbborre.
   * llTrafficLayout departs from the other names but is bound the same way.
   */
  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llBoost;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTrafficLayout;

  /**
   * The four text fields come from R.id.srrosusb, R.id.erstsr, R.id.osrrtrs and R.id.obrs.
   * tvPrivacy has no Title suffix, unlike the other three.
   */
  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvBoostTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTrafficTitle;

  /**
   * Parameter order matches field declaration order. Many arguments share a type, so a misordered
   * call would compile and silently swap views. Keep this signature and the call in bind aligned.
   */
  private RocketWidgetFunctionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBattery, @NonNull ImageView ivBoost, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivTraffic, @NonNull LinearLayout llBattery, @NonNull LinearLayout llBoost,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTrafficLayout,
      @NonNull TextView tvBatteryTitle, @NonNull TextView tvBoostTitle, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTrafficTitle) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivBoost = ivBoost;
    this.ivPrivacy = ivPrivacy;
    this.ivTraffic = ivTraffic;
    this.llBattery = llBattery;
    this.llBoost = llBoost;
    this.llPrivacy = llPrivacy;
    this.llTrafficLayout = llTrafficLayout;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvBoostTitle = tvBoostTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvTrafficTitle = tvTrafficTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketWidgetFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketWidgetFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToParent false, the view stays detached and the caller must add
    // it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ubosr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketWidgetFunctionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the shared throw below, so no partly built
    // binding is ever returned.
    missingId: {
      // The twelve lookups run in field order and the first failure wins. A layout missing both
      // R.id.tsu and R.id.obrs reports only R.id.tsu.
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, R.id.rut);
      if (ivBattery == null) {
        id = R.id.rut;
        break missingId;
      }
      ImageView ivBoost = ViewBindings.findChildViewById(rootView, R.id.wbeeob);
      if (ivBoost == null) {
        id = R.id.wbeeob;
        break missingId;
      }

      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, R.id.rsbrbobsw);
      if (ivPrivacy == null) {
        id = R.id.rsbrbobsw;
        break missingId;
      }

      ImageView ivTraffic = ViewBindings.findChildViewById(rootView, R.id.rrbrbostb);
      if (ivTraffic == null) {
        id = R.id.rrbrbostb;
        break missingId;
      }

      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, R.id.tsu);
      if (llBattery == null) {
        id = R.id.tsu;
        break missingId;
      }

      LinearLayout llBoost = ViewBindings.findChildViewById(rootView, R.id.rturrwbe);
      if (llBoost == null) {
        id = R.id.rturrwbe;
        break missingId;
      }

      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, R.id.brrros);
      if (llPrivacy == null) {
        id = R.id.brrros;
        break missingId;
      }

      LinearLayout llTrafficLayout = ViewBindings.findChildViewById(rootView, R.id.rrbborre);
      if (llTrafficLayout == null) {
        id = R.id.rrbborre;
        break missingId;
      }

      TextView tvBatteryTitle = ViewBindings.findChildViewById(rootView, R.id.srrosusb);
      if (tvBatteryTitle == null) {
        id = R.id.srrosusb;
        break missingId;
      }

      TextView tvBoostTitle = ViewBindings.findChildViewById(rootView, R.id.erstsr);
      if (tvBoostTitle == null) {
        id = R.id.erstsr;
        break missingId;
      }

      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.osrrtrs);
      if (tvPrivacy == null) {
        id = R.id.osrrtrs;
        break missingId;
      }

      TextView tvTrafficTitle = ViewBindings.findChildViewById(rootView, R.id.obrs);
      if (tvTrafficTitle == null) {
        id = R.id.obrs;
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast still needs the
      // view to be a LinearLayout, or it throws ClassCastException.
      return new RocketWidgetFunctionsBinding((LinearLayout) rootView, ivBattery, ivBoost,
          ivPrivacy, ivTraffic, llBattery, llBoost, llPrivacy, llTrafficLayout, tvBatteryTitle,
          tvBoostTitle, tvPrivacy, tvTrafficTitle);
    }
    // The message is the StringCipher.decrypt result followed by the package:type/entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
