/*
 * Binds the power settings layout, whose root is a LinearLayout, to typed references for its
 * twelve child views. The inflate methods create the layout and hand its root to bind, and bind
 * can also take a root inflated elsewhere. bind looks the ids up in declaration order. It
 * constructs the binding only when all twelve are found, and otherwise throws a
 * NullPointerException naming the first id that is missing. getRoot returns the bound
 * LinearLayout.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

/**
 * Every public field is set only by the private constructor, which bind calls after all twelve
 * lookups succeed, so none of them is null.
 */
public final class ActivityPowerSettingBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the sibling bindings, this root is a LinearLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout settingAboutLayout;

  @NonNull
  public final ConstraintLayout settingCheckVersionLayout;

  @NonNull
  public final ConstraintLayout settingCleanDateLayout;

  @NonNull
  public final AppCompatImageView settingEngineEnter;

  @NonNull
  public final AppCompatTextView settingEngineName;

  @NonNull
  public final ConstraintLayout settingSetDefLayout;

  @NonNull
  public final SwitchCompat settingSetDefSwitch;

  @NonNull
  public final AppCompatImageView settingVersionEnter;

  @NonNull
  public final AppCompatTextView settingVersionName;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Stores the references as given, because bind is the only caller and checks each one first.
   */
  private ActivityPowerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout settingAboutLayout,
      @NonNull ConstraintLayout settingCheckVersionLayout,
      @NonNull ConstraintLayout settingCleanDateLayout,
      @NonNull AppCompatImageView settingEngineEnter, @NonNull AppCompatTextView settingEngineName,
      @NonNull ConstraintLayout settingSetDefLayout, @NonNull SwitchCompat settingSetDefSwitch,
      @NonNull AppCompatImageView settingVersionEnter,
      @NonNull AppCompatTextView settingVersionName, @NonNull AppCompatImageView titleBack,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.settingAboutLayout = settingAboutLayout;
    this.settingCheckVersionLayout = settingCheckVersionLayout;
    this.settingCleanDateLayout = settingCleanDateLayout;
    this.settingEngineEnter = settingEngineEnter;
    this.settingEngineName = settingEngineName;
    this.settingSetDefLayout = settingSetDefLayout;
    this.settingSetDefSwitch = settingSetDefSwitch;
    this.settingVersionEnter = settingVersionEnter;
    this.settingVersionName = settingVersionName;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts to
    // LinearLayout. A given parent only contributes layout params, and attachToParent true needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.eoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each null result breaks to the throw below. For example, if settingSetDefSwitch's id rue is
    // missing, the six lookups before it succeed, id stays rue, and the five later lookups are
    // skipped.
    missingId: {
      id = R.id.wrrrusbrw;
      ConstraintLayout settingAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutLayout == null) {
        break missingId;
      }

      id = R.id.wtwrbosrb;
      ConstraintLayout settingCheckVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckVersionLayout == null) {
        break missingId;
      }

      id = R.id.rso;
      ConstraintLayout settingCleanDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingCleanDateLayout == null) {
        break missingId;
      }

      id = R.id.bwrrrrb;
      AppCompatImageView settingEngineEnter = ViewBindings.findChildViewById(rootView, id);
      if (settingEngineEnter == null) {
        break missingId;
      }

      id = R.id.ssttwwbru;
      AppCompatTextView settingEngineName = ViewBindings.findChildViewById(rootView, id);
      if (settingEngineName == null) {
        break missingId;
      }

      id = R.id.troebte;
      ConstraintLayout settingSetDefLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingSetDefLayout == null) {
        break missingId;
      }

      id = R.id.rue;
      // The view found under this id must be a SwitchCompat, because the assignment casts it;
      // another view type throws ClassCastException here instead of the NullPointerException
      // below.
      SwitchCompat settingSetDefSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSetDefSwitch == null) {
        break missingId;
      }

      id = R.id.ouetbrorr;
      AppCompatImageView settingVersionEnter = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionEnter == null) {
        break missingId;
      }

      id = R.id.reeuob;
      AppCompatTextView settingVersionName = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionName == null) {
        break missingId;
      }

      id = R.id.urru;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.eust;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.wu;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityPowerSettingBinding((LinearLayout) rootView, settingAboutLayout,
          settingCheckVersionLayout, settingCleanDateLayout, settingEngineEnter, settingEngineName,
          settingSetDefLayout, settingSetDefSwitch, settingVersionEnter, settingVersionName,
          titleBack, titleLayout, titleTv);
    }
    // Only reached through a break, with id holding the first id that was not found; its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
