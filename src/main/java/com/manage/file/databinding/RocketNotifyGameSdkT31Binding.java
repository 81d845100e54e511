/*
 * Binds the R.layout.tsowoub view tree, whose root is a RelativeLayout with no child views
 * referenced, so the binding only keeps and returns that root. inflate creates the tree and hands
 * it to bind, which needs nothing but the root itself.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyGameSdkT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RocketNotifyGameSdkT31Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyGameSdkT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyGameSdkT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tsowoub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyGameSdkT31Binding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked, and the thrown
    // message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    return new RocketNotifyGameSdkT31Binding((RelativeLayout) rootView);
  }
}
