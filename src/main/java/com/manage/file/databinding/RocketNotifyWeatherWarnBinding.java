/*
 * Binds the layout R.layout.rwwroo, giving typed access to nine child views under a RelativeLayout
 * root. Either inflate overload builds the tree and delegates to bind. bind looks up each child by
 * ID and either throws a NullPointerException naming the first ID it cannot find or passes
 * everything to the private constructor. Fields, IDs and lookup order are the same as in
 * RocketNotifyWeatherWarnBigT31Binding; only the layout resource passed to the inflater differs.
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

public final class RocketNotifyWeatherWarnBinding implements ViewBinding {
  /**
   * Held so getRoot can return the inflated top view. Its RelativeLayout type comes from the cast
   * in bind.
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
  public final LinearLayout weatherTimeLayout;

  @NonNull
  public final TextView weatherWarnDescribe;

  @NonNull
  public final TextView weatherWarnRange;

  @NonNull
  public final TextView weatherWarnTitle;

  /**
   * Private, so bind is the only way to create an instance, and every view here is already known
   * to be non-null.
   */
  private RocketNotifyWeatherWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout line, @NonNull TextView taskStart, @NonNull TextView titleAppName,
      @NonNull ImageView titleIcon, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout weatherTimeLayout, @NonNull TextView weatherWarnDescribe,
      @NonNull TextView weatherWarnRange, @NonNull TextView weatherWarnTitle) {
    this.rootView = rootView;
    this.line = line;
    this.taskStart = taskStart;
    this.titleAppName = titleAppName;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.weatherTimeLayout = weatherTimeLayout;
    this.weatherWarnDescribe = weatherWarnDescribe;
    this.weatherWarnRange = weatherWarnRange;
    this.weatherWarnTitle = weatherWarnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Neither attaches the new root nor gives it layout params from a parent.
   */
  @NonNull
  public static RocketNotifyWeatherWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyWeatherWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false keeps the return value as the new root while still
    // resolving its layout params. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.rwwroo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyWeatherWarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits this block with id set to the ID that was not found, and no later
    // lookups run. For example, if the first five views resolve but R.id.broobrr does not, that ID
    // is reported and the three text views are never searched.
    missingId: {
      id = R.id.srr;
      // Yields null if no view with this ID exists under rootView. A view of a different class
      // fails with ClassCastException on assignment.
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

      id = R.id.broobrr;
      LinearLayout weatherTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTimeLayout == null) {
        break missingId;
      }

      id = R.id.oeerrrreo;
      TextView weatherWarnDescribe = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarnDescribe == null) {
        break missingId;
      }

      id = R.id.oswbub;
      TextView weatherWarnRange = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarnRange == null) {
        break missingId;
      }

      id = R.id.rtoorr;
      TextView weatherWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarnTitle == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. A top view that is not a RelativeLayout causes
      // a ClassCastException here.
      return new RocketNotifyWeatherWarnBinding((RelativeLayout) rootView, line, taskStart,
          titleAppName, titleIcon, titleLayout, weatherTimeLayout, weatherWarnDescribe,
          weatherWarnRange, weatherWarnTitle);
    }
    // Resolves the numeric ID to its package:type/entry name, which is appended to the decoded
    // text in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
