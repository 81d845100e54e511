/*
 * Binds a RelativeLayout-rooted layout to typed references for ten child views: five text views,
 * two image views, a frame layout, a nested relative layout and a linear layout. Both inflate
 * overloads load R.layout.ewrb and pass the root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only after every lookup succeeds. If any lookup
 * fails, it throws a NullPointerException naming the first missing resource, so a caller gets
 * either a complete binding or none. All fields are final, so a binding keeps exactly the views
 * found at bind time.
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

public final class ActivityRocketNotifyWeatherWarnBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout warnLine;

  @NonNull
  public final TextView warnTaskStart;

  @NonNull
  public final TextView warnTitleAppName;

  @NonNull
  public final ImageView warnTitleIcon;

  @NonNull
  public final RelativeLayout warnTitleLayout;

  @NonNull
  public final LinearLayout warnWeatherTimeLayout;

  @NonNull
  public final ImageView weatherWarnCloseIcon;

  @NonNull
  public final TextView weatherWarnDescribe;

  @NonNull
  public final TextView weatherWarnRange;

  @NonNull
  public final TextView weatherWarnTitle;

  private ActivityRocketNotifyWeatherWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout warnLine, @NonNull TextView warnTaskStart,
      @NonNull TextView warnTitleAppName, @NonNull ImageView warnTitleIcon,
      @NonNull RelativeLayout warnTitleLayout, @NonNull LinearLayout warnWeatherTimeLayout,
      @NonNull ImageView weatherWarnCloseIcon, @NonNull TextView weatherWarnDescribe,
      @NonNull TextView weatherWarnRange, @NonNull TextView weatherWarnTitle) {
    this.rootView = rootView;
    this.warnLine = warnLine;
    this.warnTaskStart = warnTaskStart;
    this.warnTitleAppName = warnTitleAppName;
    this.warnTitleIcon = warnTitleIcon;
    this.warnTitleLayout = warnTitleLayout;
    this.warnWeatherTimeLayout = warnWeatherTimeLayout;
    this.weatherWarnCloseIcon = weatherWarnCloseIcon;
    this.weatherWarnDescribe = weatherWarnDescribe;
    this.weatherWarnRange = weatherWarnRange;
    this.weatherWarnTitle = weatherWarnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketNotifyWeatherWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketNotifyWeatherWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be resolved, and attaching is always false here.
    // Attaching is done separately below so that bind receives the inflated root itself, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.ewrb, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketNotifyWeatherWarnBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if sorbr and soree resolve but tosbsbu does not, the break leaves id equal to
    // tosbsbu, that name is reported, and the later ids are never searched.
    missingId: {
      id = R.id.sorbr;
      // findChildViewById returns null when no descendant of rootView carries this id, and that
      // null triggers the break.
      FrameLayout warnLine = ViewBindings.findChildViewById(rootView, id);
      if (warnLine == null) {
        break missingId;
      }

      id = R.id.soree;
      TextView warnTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (warnTaskStart == null) {
        break missingId;
      }

      id = R.id.tosbsbu;
      TextView warnTitleAppName = ViewBindings.findChildViewById(rootView, id);
      if (warnTitleAppName == null) {
        break missingId;
      }

      id = R.id.uowrbtb;
      ImageView warnTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnTitleIcon == null) {
        break missingId;
      }

      id = R.id.rooroewws;
      RelativeLayout warnTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnTitleLayout == null) {
        break missingId;
      }

      id = R.id.swrtbr;
      LinearLayout warnWeatherTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnWeatherTimeLayout == null) {
        break missingId;
      }

      id = R.id.ebbr;
      ImageView weatherWarnCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarnCloseIcon == null) {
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

      // Reached only when all ten children were found. This cast is the one check on the root's
      // class and throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRocketNotifyWeatherWarnBinding((RelativeLayout) rootView, warnLine,
          warnTaskStart, warnTitleAppName, warnTitleIcon, warnTitleLayout, warnWeatherTimeLayout,
          weatherWarnCloseIcon, weatherWarnDescribe, weatherWarnRange, weatherWarnTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // or throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decode's result for these arrays with the resource name
    // appended.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
