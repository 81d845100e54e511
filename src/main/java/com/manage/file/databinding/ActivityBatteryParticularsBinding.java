/*
 * Holds typed, final references to ten child views of one layout whose root is a ConstraintLayout,
 * so screen code can reach them without repeated id lookups. Both inflate overloads inflate that
 * layout and hand the result to bind, and callers that already have an inflated root call bind
 * directly. bind finds each child by id in a fixed order and throws with the resource name of the
 * first id it cannot find. Only when every lookup succeeds does it build an instance through the
 * private constructor.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.battery.widget.BatteryHealthView;

import evlenia.StringDecoder;

public final class ActivityBatteryParticularsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batteryCompleteTips;

  @NonNull
  public final BatteryHealthView batteryHealthView;

  @NonNull
  public final View completeBg;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, yet bind finds it
   * by id like any other child.
   */
  @NonNull
  public final Group completeLayout;

  @NonNull
  public final TextView endTip1;

  @NonNull
  public final FrameLayout fragmentAd;

  @NonNull
  public final LottieAnimationView lottieBatterySaver;

  @NonNull
  public final LottieAnimationView lottieComplete;

  @NonNull
  public final AppCompatTextView tvBatterySaverPrompt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null once
   * construction finishes.
   */
  private ActivityBatteryParticularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryCompleteTips, @NonNull BatteryHealthView batteryHealthView,
      @NonNull View completeBg, @NonNull Group completeLayout, @NonNull TextView endTip1,
      @NonNull FrameLayout fragmentAd, @NonNull LottieAnimationView lottieBatterySaver,
      @NonNull LottieAnimationView lottieComplete, @NonNull AppCompatTextView tvBatterySaverPrompt,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.batteryCompleteTips = batteryCompleteTips;
    this.batteryHealthView = batteryHealthView;
    this.completeBg = completeBg;
    this.completeLayout = completeLayout;
    this.endTip1 = endTip1;
    this.fragmentAd = fragmentAd;
    this.lottieBatterySaver = lottieBatterySaver;
    this.lottieComplete = lottieComplete;
    this.tvBatterySaverPrompt = tvBatterySaverPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent exists, so the parent only supplies layout parameters
    // here and the attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ror, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but calling with attachToParent true and a null
      // parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryParticularsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.ebroru;
      TextView batteryCompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (batteryCompleteTips == null) {
        break missingId;
      }

      id = R.id.uuerrrru;
      BatteryHealthView batteryHealthView = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealthView == null) {
        break missingId;
      }

      id = R.id.brbb;
      View completeBg = ViewBindings.findChildViewById(rootView, id);
      if (completeBg == null) {
        break missingId;
      }

      id = R.id.eosruro;
      Group completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.btsttoo;
      TextView endTip1 = ViewBindings.findChildViewById(rootView, id);
      if (endTip1 == null) {
        break missingId;
      }

      id = R.id.srbbrwett;
      FrameLayout fragmentAd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAd == null) {
        break missingId;
      }

      id = R.id.ouorrbsst;
      LottieAnimationView lottieBatterySaver = ViewBindings.findChildViewById(rootView, id);
      if (lottieBatterySaver == null) {
        break missingId;
      }

      id = R.id.ebrtw;
      LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieComplete == null) {
        break missingId;
      }

      id = R.id.eersuboo;
      AppCompatTextView tvBatterySaverPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySaverPrompt == null) {
        break missingId;
      }

      id = R.id.too;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed, so a root of another
      // type that does contain every child fails here with ClassCastException instead of the
      // missing-id error.
      return new ActivityBatteryParticularsBinding((ConstraintLayout) rootView, batteryCompleteTips,
          batteryHealthView, completeBg, completeLayout, endTip1, fragmentAd, lottieBatterySaver,
          lottieComplete, tvBatterySaverPrompt, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // R.id.too is absent the message ends in id/too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
