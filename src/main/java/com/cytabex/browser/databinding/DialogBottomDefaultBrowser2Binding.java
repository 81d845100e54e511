/*
 * Gives typed access to the views of layout R.layout.tort, a LinearLayout root with an ImageView
 * and a TextView. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and either builds the binding or throws NullPointerException for the first missing one.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogBottomDefaultBrowser2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDefultIv;

  @NonNull
  public final TextView goSettingTv;

  private DialogBottomDefaultBrowser2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDefultIv, @NonNull TextView goSettingTv) {
    this.rootView = rootView;
    this.closeDefultIv = closeDefultIv;
    this.goSettingTv = goSettingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDefaultBrowser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDefaultBrowser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. Attaching is done afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDefaultBrowser2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failed one: if bebro is found
      // but ttsu is not, the message names ttsu.
      id = R.id.bebro;
      ImageView closeDefultIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDefultIv == null) {
        break missingId;
      }

      id = R.id.ttsu;
      TextView goSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (goSettingTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogBottomDefaultBrowser2Binding((LinearLayout) rootView, closeDefultIv,
          goSettingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
