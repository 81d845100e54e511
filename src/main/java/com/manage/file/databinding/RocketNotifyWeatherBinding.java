/*
 * Binds ten named child views of an inflated layout, whose root must be a RelativeLayout, into one
 * immutable holder. Control flows from either inflate overload into bind. bind resolves each id in
 * turn, constructs the holder when all ten are present, and otherwise raises a
 * NullPointerException naming the missing id. This layout has the same lookups as the big weather
 * binding except that it has no close button id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyWeatherBinding implements ViewBinding {
  /**
   * Holds the root view returned by getRoot. Because the constructor parameter is a
   * RelativeLayout, bind must cast the generic View it receives.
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
  public final TextView weather;

  @NonNull
  public final RelativeLayout weatherContentLayout;

  @NonNull
  public final TextView weatherDescribe;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherRange;

  private RocketNotifyWeatherBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout line,
      @NonNull TextView taskStart, @NonNull TextView titleAppName, @NonNull ImageView titleIcon,
      @NonNull RelativeLayout titleLayout, @NonNull TextView weather,
      @NonNull RelativeLayout weatherContentLayout, @NonNull TextView weatherDescribe,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherRange) {
    this.rootView = rootView;
    this.line = line;
    this.taskStart = taskStart;
    this.titleAppName = titleAppName;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.weather = weather;
    this.weatherContentLayout = weatherContentLayout;
    this.weatherDescribe = weatherDescribe;
    this.weatherIcon = weatherIcon;
    this.weatherRange = weatherRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached from any parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to size and type the root's layout params. Attaching happens
    // separately, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.srrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and falls through to the error path after
    // it.
    missingId: {
      // Assigning id before each search keeps it pointing at the most recent lookup. For example,
      // a layout lacking R.id.boorwrrus stops here with id set to that value, and the earlier five
      // views were found.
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

      id = R.id.boorwrrus;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.serrt;
      RelativeLayout weatherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherContentLayout == null) {
        break missingId;
      }

      id = R.id.ebwbwb;
      TextView weatherDescribe = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescribe == null) {
        break missingId;
      }

      id = R.id.eotrttbe;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.oorbruwro;
      TextView weatherRange = ViewBindings.findChildViewById(rootView, id);
      if (weatherRange == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even after every child
      // lookup succeeded.
      return new RocketNotifyWeatherBinding((RelativeLayout) rootView, line, taskStart,
          titleAppName, titleIcon, titleLayout, weather, weatherContentLayout, weatherDescribe,
          weatherIcon, weatherRange);
    }
    // The message is the decoded prefix followed by the resource name of the id that failed. Only
    // the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{

        }, new byte[]{

        }).concat(missingId));
  }
}
