/*
 * Wraps three child views of an inflated layout, whose root must be a RelativeLayout, in an
 * immutable holder. inflate builds the tree, attaches it to the parent only on request, and passes
 * the root to bind. bind checks the content text, the weather icon and the second icon in that
 * order, and throws naming the first id that is absent.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyWeatherT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weatherContent;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ImageView weatherNotifyGoIcon;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private RocketNotifyWeatherT31Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView weatherContent, @NonNull ImageView weatherIcon,
      @NonNull ImageView weatherNotifyGoIcon) {
    this.rootView = rootView;
    this.weatherContent = weatherContent;
    this.weatherIcon = weatherIcon;
    this.weatherNotifyGoIcon = weatherNotifyGoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyWeatherT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyWeatherT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root matching layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.oruerob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyWeatherT31Binding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null, for example R.id.soo if
    // only the last view is missing.
    int id;
    missingId: {
      id = R.id.brrorr;
      TextView weatherContent = ViewBindings.findChildViewById(rootView, id);
      if (weatherContent == null) {
        break missingId;
      }

      id = R.id.eotrttbe;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.soo;
      ImageView weatherNotifyGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherNotifyGoIcon == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new RocketNotifyWeatherT31Binding((RelativeLayout) rootView, weatherContent,
          weatherIcon, weatherNotifyGoIcon);
    }
    // The exception text is the decoded prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{

        }, new byte[]{

        }).concat(missingId));
  }
}
