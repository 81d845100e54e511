/*
 * Binds a layout of weather detail tiles: six ConstraintLayout groups, six icons, six description
 * and six title text views, plus a nested binding for an included header. inflate builds the tree
 * and calls bind, which resolves twenty-five children in a fixed order and returns a binding only
 * when every lookup succeeds; the first miss jumps to a throw naming that id. The header is found
 * as a plain View and passed to LayoutWeatherStateHeadBinding.bind, so its inner views are
 * resolved by that call, not here. The private constructor stores each result once, so the fields
 * stay as bind found them.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

/**
 * Every field is final and the views are exposed directly, so callers update the views themselves
 * rather than through this class.
 */
public final class LayoutWeatherGroupDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group containers; bind only checks that they exist and sets no listeners or content on them.
   */
  @NonNull
  public final ConstraintLayout clFeel;

  @NonNull
  public final ConstraintLayout clIndex;

  @NonNull
  public final ConstraintLayout clRainChance;

  @NonNull
  public final ConstraintLayout clSun;

  @NonNull
  public final ConstraintLayout clVisibility;

  @NonNull
  public final ConstraintLayout clWind;

  @NonNull
  public final AppCompatImageView ivIconFeel;

  @NonNull
  public final AppCompatImageView ivIconIndex;

  @NonNull
  public final AppCompatImageView ivIconRainChance;

  @NonNull
  public final AppCompatImageView ivIconRainfall;

  @NonNull
  public final AppCompatImageView ivIconSun;

  @NonNull
  public final AppCompatImageView ivIconWind;

  /**
   * A nested binding rather than a View: callers reach the header's children through layoutHead's
   * own fields.
   */
  @NonNull
  public final LayoutWeatherStateHeadBinding layoutHead;

  @NonNull
  public final TextView tvDesFeel;

  @NonNull
  public final TextView tvDesIndex;

  @NonNull
  public final TextView tvDesRainChance;

  @NonNull
  public final TextView tvDesRainfall;

  @NonNull
  public final TextView tvDesSun;

  @NonNull
  public final TextView tvDesWind;

  @NonNull
  public final TextView tvTitleFeel;

  @NonNull
  public final TextView tvTitleIndex;

  @NonNull
  public final TextView tvTitleRainChance;

  @NonNull
  public final TextView tvTitleRainfall;

  @NonNull
  public final TextView tvTitleSun;

  @NonNull
  public final TextView tvTitleWind;

  private LayoutWeatherGroupDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeel, @NonNull ConstraintLayout clIndex,
      @NonNull ConstraintLayout clRainChance, @NonNull ConstraintLayout clSun,
      @NonNull ConstraintLayout clVisibility, @NonNull ConstraintLayout clWind,
      @NonNull AppCompatImageView ivIconFeel, @NonNull AppCompatImageView ivIconIndex,
      @NonNull AppCompatImageView ivIconRainChance, @NonNull AppCompatImageView ivIconRainfall,
      @NonNull AppCompatImageView ivIconSun, @NonNull AppCompatImageView ivIconWind,
      @NonNull LayoutWeatherStateHeadBinding layoutHead, @NonNull TextView tvDesFeel,
      @NonNull TextView tvDesIndex, @NonNull TextView tvDesRainChance,
      @NonNull TextView tvDesRainfall, @NonNull TextView tvDesSun, @NonNull TextView tvDesWind,
      @NonNull TextView tvTitleFeel, @NonNull TextView tvTitleIndex,
      @NonNull TextView tvTitleRainChance, @NonNull TextView tvTitleRainfall,
      @NonNull TextView tvTitleSun, @NonNull TextView tvTitleWind) {
    this.rootView = rootView;
    this.clFeel = clFeel;
    this.clIndex = clIndex;
    this.clRainChance = clRainChance;
    this.clSun = clSun;
    this.clVisibility = clVisibility;
    this.clWind = clWind;
    this.ivIconFeel = ivIconFeel;
    this.ivIconIndex = ivIconIndex;
    this.ivIconRainChance = ivIconRainChance;
    this.ivIconRainfall = ivIconRainfall;
    this.ivIconSun = ivIconSun;
    this.ivIconWind = ivIconWind;
    this.layoutHead = layoutHead;
    this.tvDesFeel = tvDesFeel;
    this.tvDesIndex = tvDesIndex;
    this.tvDesRainChance = tvDesRainChance;
    this.tvDesRainfall = tvDesRainfall;
    this.tvDesSun = tvDesSun;
    this.tvDesWind = tvDesWind;
    this.tvTitleFeel = tvTitleFeel;
    this.tvTitleIndex = tvTitleIndex;
    this.tvTitleRainChance = tvTitleRainChance;
    this.tvTitleRainfall = tvTitleRainfall;
    this.tvTitleSun = tvTitleSun;
    this.tvTitleWind = tvTitleWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; the groups and the header are descendants of it.
    return rootView;
  }

  @NonNull
  public static LayoutWeatherGroupDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params; use the three-argument
    // overload to place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherGroupDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind then
    // casts; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.uurrbrrt, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this add throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherGroupDailyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to this label, skipping the constructor call and falling through
    // to the resource-name lookup and throw after the block.
    missingId: {
      // Lookups run in field order, so with several ids missing the message names the earliest
      // one, for example clFeel's before any icon's.
      id = R.id.brrrwrbos;
      ConstraintLayout clFeel = ViewBindings.findChildViewById(rootView, id);
      if (clFeel == null) {
        break missingId;
      }

      id = R.id.ebbobr;
      ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
      if (clIndex == null) {
        break missingId;
      }

      id = R.id.obebwe;
      ConstraintLayout clRainChance = ViewBindings.findChildViewById(rootView, id);
      if (clRainChance == null) {
        break missingId;
      }

      id = R.id.rrbrtoeo;
      ConstraintLayout clSun = ViewBindings.findChildViewById(rootView, id);
      if (clSun == null) {
        break missingId;
      }

      id = R.id.otrw;
      ConstraintLayout clVisibility = ViewBindings.findChildViewById(rootView, id);
      if (clVisibility == null) {
        break missingId;
      }

      id = R.id.rrrottsw;
      ConstraintLayout clWind = ViewBindings.findChildViewById(rootView, id);
      if (clWind == null) {
        break missingId;
      }

      id = R.id.rbso;
      AppCompatImageView ivIconFeel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFeel == null) {
        break missingId;
      }

      id = R.id.soworot;
      AppCompatImageView ivIconIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIndex == null) {
        break missingId;
      }

      id = R.id.uro;
      AppCompatImageView ivIconRainChance = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRainChance == null) {
        break missingId;
      }

      id = R.id.rrts;
      AppCompatImageView ivIconRainfall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRainfall == null) {
        break missingId;
      }

      id = R.id.wortrbotr;
      AppCompatImageView ivIconSun = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSun == null) {
        break missingId;
      }

      id = R.id.weeowr;
      AppCompatImageView ivIconWind = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWind == null) {
        break missingId;
      }

      // The header is fetched untyped because only its presence is checked here; its children are
      // left to the nested bind call below.
      id = R.id.rrbeurrwo;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Runs only after the header is found, so the nested bind always receives a non-null view;
      // any exception it raises leaves this method directly rather than through the throw below.
      LayoutWeatherStateHeadBinding binding_layoutHead = LayoutWeatherStateHeadBinding.bind(layoutHead);

      // The description and title text views are looked up after the header, so a missing header
      // is reported before any of these twelve.
      id = R.id.beeowr;
      TextView tvDesFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFeel == null) {
        break missingId;
      }

      id = R.id.burbs;
      TextView tvDesIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIndex == null) {
        break missingId;
      }

      id = R.id.boweruut;
      TextView tvDesRainChance = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRainChance == null) {
        break missingId;
      }

      id = R.id.uoo;
      TextView tvDesRainfall = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRainfall == null) {
        break missingId;
      }

      id = R.id.suoorouu;
      TextView tvDesSun = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSun == null) {
        break missingId;
      }

      id = R.id.ruorseuu;
      TextView tvDesWind = ViewBindings.findChildViewById(rootView, id);
      if (tvDesWind == null) {
        break missingId;
      }

      id = R.id.sobrro;
      TextView tvTitleFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFeel == null) {
        break missingId;
      }

      id = R.id.sru;
      TextView tvTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndex == null) {
        break missingId;
      }

      id = R.id.rberw;
      TextView tvTitleRainChance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRainChance == null) {
        break missingId;
      }

      id = R.id.rbsrr;
      TextView tvTitleRainfall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRainfall == null) {
        break missingId;
      }

      id = R.id.rsebtb;
      TextView tvTitleSun = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSun == null) {
        break missingId;
      }

      id = R.id.rrrrur;
      TextView tvTitleWind = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWind == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor's order; swapping two TextViews here
      // would still compile but bind the wrong views, since many share a type.
      return new LayoutWeatherGroupDailyBinding((ConstraintLayout) rootView, clFeel, clIndex,
          clRainChance, clSun, clVisibility, clWind, ivIconFeel, ivIconIndex, ivIconRainChance,
          ivIconRainfall, ivIconSun, ivIconWind, binding_layoutHead, tvDesFeel, tvDesIndex,
          tvDesRainChance, tvDesRainfall, tvDesSun, tvDesWind, tvTitleFeel, tvTitleIndex,
          tvTitleRainChance, tvTitleRainfall, tvTitleSun, tvTitleWind);
    }
    // id holds the last value assigned before the break, which is the missing view's id;
    // getResources resolves it to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message is how a missing required view reaches the caller
    // of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
