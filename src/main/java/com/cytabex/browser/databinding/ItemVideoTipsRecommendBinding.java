/*
 * Binds the video-tips recommendation row (R.layout.sro): a LinearLayout root with an icon and a
 * text label. inflate loads the layout and calls bind, which resolves the icon and then the text,
 * building the binding only when both are found.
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

public final class ItemVideoTipsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView recommendText;

  private ItemVideoTipsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendIcon, @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.recommendIcon = recommendIcon;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTipsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTipsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTipsRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.obuoetru is the same id ItemSearchRecommendBinding uses for its icon. The lookup
      // searches only within this root, so the two layouts do not interfere.
      id = R.id.obuoetru;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.oewusbwre, so the code after the block reports
      // the text view rather than the icon.
      id = R.id.oewusbwre;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      return new ItemVideoTipsRecommendBinding((LinearLayout) rootView, recommendIcon,
          recommendText);
    }
    // The id left by the break is converted to a readable resource name and appended to the
    // decoded message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] {  }).concat(missingId));
  }
}
