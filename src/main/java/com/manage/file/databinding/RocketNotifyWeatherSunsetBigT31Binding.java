/*
 * Resolves nine child views of an inflated layout into final fields, requiring the root itself to
 * be a RelativeLayout. Both inflate overloads delegate to bind after optionally attaching the new
 * tree to a parent. bind checks each id in a fixed order and either builds the holder or throws a
 * NullPointerException carrying the first missing id's resource name. The declared type of each
 * local variable fixes which view class is expected at that id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class RocketNotifyWeatherSunsetBigT31Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as a RelativeLayout because bind casts the incoming root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView taskStart;

  @NonNull
  public final TextView titleAppName;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherSunsetTime;

  @NonNull
  public final ImageView weatherSunsetTimeIcon;

  @NonNull
  public final LinearLayout weatherTimeLayout;

  /**
   * Private, so callers go through bind, which guarantees none of these references is null.
   */
  private RocketNotifyWeatherSunsetBigT31Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout line, @NonNull TextView taskStart, @NonNull TextView titleAppName,
      @NonNull ImageView titleIcon, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherSunsetTime,
      @NonNull ImageView weatherSunsetTimeIcon, @NonNull LinearLayout weatherTimeLayout) {
    this.rootView = rootView;
    this.line = line;
    this.taskStart = taskStart;
    this.titleAppName = titleAppName;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.weatherIcon = weatherIcon;
    this.weatherSunsetTime = weatherSunsetTime;
    this.weatherSunsetTimeIcon = weatherSunsetTimeIcon;
    this.weatherTimeLayout = weatherTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyWeatherSunsetBigT31Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyWeatherSunsetBigT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching the parent,
    // and addView below performs the attach. A null parent combined with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.woetosroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyWeatherSunsetBigT31Binding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so after a break it identifies exactly which view
    // was absent.
    int id;
    // On success the block exits through its return. A break lands on the error path that follows
    // the block.
    missingId: {
      id = R.id.srr;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rrrewwo;
      TextView taskStart = ViewBindings.findChildViewById(rootView, id);
      if (taskStart == null) {
        break missingId;
      }

      id = R.id.rorrbseo;
      TextView titleAppName = ViewBindings.findChildViewById(rootView, id);
      if (titleAppName == null) {
        break missingId;
      }

      id = R.id.uwoubwwo;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.rruwouwur;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.eotrttbe;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.rssootbt;
      TextView weatherSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunsetTime == null) {
        break missingId;
      }

      id = R.id.osoob;
      ImageView weatherSunsetTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunsetTimeIcon == null) {
        break missingId;
      }

      id = R.id.broobrr;
      // findChildViewById is generic, so a view that has this id but is not a LinearLayout fails
      // with ClassCastException at this assignment rather than taking the missing-id path.
      LinearLayout weatherTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTimeLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, whatever its children are.
      return new RocketNotifyWeatherSunsetBigT31Binding((RelativeLayout) rootView, line, taskStart,
          titleAppName, titleIcon, titleLayout, weatherIcon, weatherSunsetTime,
          weatherSunsetTimeIcon, weatherTimeLayout);
    }
    // Builds the exception text from the decoded prefix plus the failing id's resource name. With
    // several ids absent, only the earliest in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{

        }, new byte[]{

        }).concat(missingId));
  }
}
