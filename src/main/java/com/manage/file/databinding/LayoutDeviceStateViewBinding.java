/*
 * Gives typed access to the children of a larger layout rooted in a ConstraintLayout: three
 * buttons, nine LinearLayouts, two plain text views, twelve AppCompatTextViews and one plain View.
 * inflate builds the tree and hands it to bind, which looks up all twenty-seven children one after
 * another in field order. bind calls the private constructor only when every lookup succeeds. A
 * missing child stops the sequence at once and raises a NullPointerException naming its resource,
 * so a binding is never returned with a null field.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class LayoutDeviceStateViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, kept private and exposed through getRoot. No public field
   * aliases it, since every other field is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Button fields are also the first three lookups in bind, so their ids are reported
   * first when several children are missing.
   */
  @NonNull
  public final Button btAdjustTimeout;

  @NonNull
  public final Button btDisableScreenRotation;

  @NonNull
  public final Button btLowerScreenBright;

  /**
   * Declared and looked up as a LinearLayout, like the ll fields that follow, so callers get
   * LinearLayout methods without a cast.
   */
  @NonNull
  public final LinearLayout flBatteryHealth;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llCurrentCapacity;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTotalCapacity;

  @NonNull
  public final LinearLayout llVoltage;

  @NonNull
  public final TextView title;

  /**
   * From here every text field is an AppCompatTextView, a TextView subclass, so each accepts any
   * TextView call.
   */
  @NonNull
  public final AppCompatTextView tvAdjustTimeout;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvCurrentCapacity;

  @NonNull
  public final AppCompatTextView tvDisableScreenRotation;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLowerScreenBright;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTotalCapacity;

  @NonNull
  public final AppCompatTextView tvVoltage;

  /**
   * Typed as a plain View, so bind accepts any view class under its id and no cast can fail for
   * this field.
   */
  @NonNull
  public final View viewMiddle;

  /**
   * Arguments follow the field order exactly, and bind passes them by position. Reordering
   * parameters without changing that call would silently swap views of the same type.
   */
  private LayoutDeviceStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAdjustTimeout, @NonNull Button btDisableScreenRotation,
      @NonNull Button btLowerScreenBright, @NonNull LinearLayout flBatteryHealth,
      @NonNull TextView hint, @NonNull LinearLayout llBattery, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llCurrentCapacity, @NonNull LinearLayout llHealth,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llTemp,
      @NonNull LinearLayout llTotalCapacity, @NonNull LinearLayout llVoltage,
      @NonNull TextView title, @NonNull AppCompatTextView tvAdjustTimeout,
      @NonNull AppCompatTextView tvBattery, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvCurrentCapacity,
      @NonNull AppCompatTextView tvDisableScreenRotation, @NonNull AppCompatTextView tvFinish,
      @NonNull AppCompatTextView tvHealth, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLowerScreenBright, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvTotalCapacity, @NonNull AppCompatTextView tvVoltage,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btAdjustTimeout = btAdjustTimeout;
    this.btDisableScreenRotation = btDisableScreenRotation;
    this.btLowerScreenBright = btLowerScreenBright;
    this.flBatteryHealth = flBatteryHealth;
    this.hint = hint;
    this.llBattery = llBattery;
    this.llCurrent = llCurrent;
    this.llCurrentCapacity = llCurrentCapacity;
    this.llHealth = llHealth;
    this.llLevel = llLevel;
    this.llTemp = llTemp;
    this.llTotalCapacity = llTotalCapacity;
    this.llVoltage = llVoltage;
    this.title = title;
    this.tvAdjustTimeout = tvAdjustTimeout;
    this.tvBattery = tvBattery;
    this.tvCurrent = tvCurrent;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvDisableScreenRotation = tvDisableScreenRotation;
    this.tvFinish = tvFinish;
    this.tvHealth = tvHealth;
    this.tvLevel = tvLevel;
    this.tvLowerScreenBright = tvLowerScreenBright;
    this.tvTemp = tvTemp;
    this.tvTotalCapacity = tvTotalCapacity;
    this.tvVoltage = tvVoltage;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params derived from the parent.
    // Attaching is left to the addView call made when attachToParent is set.
    View root = inflater.inflate(R.layout.orr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceStateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and never after a success, so breaking out leaves it at the
    // child that was missing. For example, if the three buttons are found but the view under
    // R.id.sobsruret is not, the exception names that id and the remaining lookups never run.
    missingId: {
      id = R.id.wer;
      // findChildViewById returns a generic type, so the cast to Button happens at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // taking the break.
      Button btAdjustTimeout = ViewBindings.findChildViewById(rootView, id);
      if (btAdjustTimeout == null) {
        break missingId;
      }

      id = R.id.robuw;
      Button btDisableScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (btDisableScreenRotation == null) {
        break missingId;
      }

      id = R.id.rotbstrt;
      Button btLowerScreenBright = ViewBindings.findChildViewById(rootView, id);
      if (btLowerScreenBright == null) {
        break missingId;
      }

      id = R.id.sobsruret;
      LinearLayout flBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (flBatteryHealth == null) {
        break missingId;
      }

      id = R.id.ousrors;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // These LinearLayout lookups differ only in id and target field. Any single missing one
      // fails the whole bind, because there is no partial binding.
      id = R.id.tsrbrr;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.brsrobrw;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.outs;
      LinearLayout llCurrentCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.oresrwo;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.tbob;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.brbtwr;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.sbswro;
      LinearLayout llTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCapacity == null) {
        break missingId;
      }

      id = R.id.rbbrs;
      LinearLayout llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      // title and hint are plain TextView targets, so the layout may supply any TextView subclass
      // for them; the AppCompatTextView lookups after this one are stricter.
      id = R.id.oou;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Twelve AppCompatTextView lookups run from here to tvVoltage, and each view must exist and
      // be an AppCompatTextView.
      id = R.id.trbt;
      AppCompatTextView tvAdjustTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustTimeout == null) {
        break missingId;
      }

      id = R.id.bouebwt;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.sortbesur;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.swoowr;
      AppCompatTextView tvCurrentCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.wrrrusbrw;
      AppCompatTextView tvDisableScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableScreenRotation == null) {
        break missingId;
      }

      id = R.id.trerbor;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.ewossr;
      AppCompatTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.surorsour;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.twrrww;
      AppCompatTextView tvLowerScreenBright = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerScreenBright == null) {
        break missingId;
      }

      id = R.id.rbb;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.buow;
      AppCompatTextView tvTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacity == null) {
        break missingId;
      }

      id = R.id.orwurr;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.obowrbw;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The root is cast here, so a root that
      // is not a ConstraintLayout fails with ClassCastException even when every child exists.
      return new LayoutDeviceStateViewBinding((ConstraintLayout) rootView, btAdjustTimeout,
          btDisableScreenRotation, btLowerScreenBright, flBatteryHealth, hint, llBattery, llCurrent,
          llCurrentCapacity, llHealth, llLevel, llTemp, llTotalCapacity, llVoltage, title,
          tvAdjustTimeout, tvBattery, tvCurrent, tvCurrentCapacity, tvDisableScreenRotation,
          tvFinish, tvHealth, tvLevel, tvLowerScreenBright, tvTemp, tvTotalCapacity, tvVoltage,
          viewMiddle);
    }
    // Runs only after a break; the message joins the StringCipher text with the full resource name
    // of the first missing id.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.getString(new byte[]{}, new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
