/*
 * Wraps the layout R.layout.urerr so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID, throws a NullPointerException naming the first ID it
 * cannot find, and otherwise passes the root and every child to the private constructor. The root
 * must be a RelativeLayout because bind casts it, and an instance holds no state beyond these
 * references.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyWeatherWarnBigT311Binding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. It is the same object given to bind,
   * only cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * Found by R.id.rrrewwo, the same ID the taskStart field uses in the other two weather-warning
   * bindings.
   */
  @NonNull
  public final TextView taskStart;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final LinearLayout weatherIconLayout;

  @NonNull
  public final LinearLayout weatherTempLayout;

  @NonNull
  public final LinearLayout weatherTimeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private RocketNotifyWeatherWarnBigT311Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView taskStart,
      @NonNull TextView temp1, @NonNull TextView temp2, @NonNull TextView temp3,
      @NonNull TextView temp4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull LinearLayout weatherIconLayout,
      @NonNull LinearLayout weatherTempLayout, @NonNull LinearLayout weatherTimeLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.taskStart = taskStart;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.weatherIconLayout = weatherIconLayout;
    this.weatherTempLayout = weatherTempLayout;
    this.weatherTimeLayout = weatherTimeLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container, so the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static RocketNotifyWeatherWarnBigT311Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyWeatherWarnBigT311Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the new root. Passing parent still lets the root's layout attributes
    // become layout params that suit that parent.
    View root = inflater.inflate(R.layout.urerr, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyWeatherWarnBigT311Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID just
    // tried, so the code after the block knows which view is missing. Lookups run in field order
    // and stop at the first miss. For example, if closeIv and icon1 are found but icon2 is not, id
    // is R.id.ouo and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.wbe;
      // findChildViewById returns null when no view with this ID exists under rootView. The
      // generic result takes its type from the variable, so a view of another class fails with
      // ClassCastException at this assignment.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rrrrwerur;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ouo;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.bwrb;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.uoebrr;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.rrrewwo;
      TextView taskStart = ViewBindings.findChildViewById(rootView, id);
      if (taskStart == null) {
        break missingId;
      }

      id = R.id.suerub;
      TextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.owe;
      TextView temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.uoe;
      TextView temp3 = ViewBindings.findChildViewById(rootView, id);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.obbu;
      TextView temp4 = ViewBindings.findChildViewById(rootView, id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.werwbbw;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.uoes;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.rrrsbew;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.ewubrw;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.sbsbr;
      LinearLayout weatherIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconLayout == null) {
        break missingId;
      }

      id = R.id.ewobbtso;
      LinearLayout weatherTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempLayout == null) {
        break missingId;
      }

      id = R.id.broobrr;
      LinearLayout weatherTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTimeLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new RocketNotifyWeatherWarnBigT311Binding((RelativeLayout) rootView, closeIv, icon1,
          icon2, icon3, icon4, taskStart, temp1, temp2, temp3, temp4, text1, text2, text3, text4,
          weatherIconLayout, weatherTempLayout, weatherTimeLayout);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // identifies the view. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is joined in front of the resource name. Throwing here keeps the @NonNull
    // promise that no field is ever null.
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
