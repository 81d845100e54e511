/*
 * Gives typed access to the four child views of layout R.layout.srru, whose root is a
 * ConstraintLayout: an ImageView, two TextViews and a LottieAnimationView. Both inflate overloads
 * end in bind, which checks the children in a fixed order and throws NullPointerException naming
 * the first id it cannot find. A binding is therefore only built when every field is non-null.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogBottomDefaultBrowser2SexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDefultIv;

  @NonNull
  public final TextView goSettingTv;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView setGuideTip;

  private DialogBottomDefaultBrowser2SexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDefultIv, @NonNull TextView goSettingTv,
      @NonNull LottieAnimationView lottieView, @NonNull TextView setGuideTip) {
    this.rootView = rootView;
    this.closeDefultIv = closeDefultIv;
    this.goSettingTv = goSettingTv;
    this.lottieView = lottieView;
    this.setGuideTip = setGuideTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDefaultBrowser2SexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDefaultBrowser2SexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself comes back for bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.srru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDefaultBrowser2SexBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order is bebro, ttsu, rtsww, uuorrru, and id always holds the one last tried. If
      // the first three resolve and uuorrru does not, the exception names uuorrru.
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

      id = R.id.rtsww;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.uuuorrru;
      TextView setGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (setGuideTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogBottomDefaultBrowser2SexBinding((ConstraintLayout) rootView, closeDefultIv,
          goSettingTv, lottieView, setGuideTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
