/*
 * Binds the layout R.layout.trrwwott the same way RocketNotifyAideviceBinding binds
 * R.layout.ortwroru, with the same child id R.id.tborrrooo for icClose. Apart from the class name,
 * the shown code differs from that binding only in the layout it inflates.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyAideviceT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  private RocketNotifyAideviceT31Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyAideviceT31Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-generated LayoutParams; the caller adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyAideviceT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trrwwott, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyAideviceT31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tborrrooo;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      return new RocketNotifyAideviceT31Binding((RelativeLayout) rootView, icClose);
    }
    // id is R.id.tborrrooo here, the only id looked up; its resource name is appended to the
    // decoded prefix to form the exception message.
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
