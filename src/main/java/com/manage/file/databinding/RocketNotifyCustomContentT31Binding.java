/*
 * Gives typed access to the rocket_notify_custom_content_t31 layout, whose root is a
 * RelativeLayout. It requires the same three ids as RocketNotifyCustomContentBinding: two text
 * views and one image view. inflate builds the layout and passes its root to bind. bind resolves
 * the children in a fixed order and either returns a binding holding all three or throws naming
 * the first id it could not find.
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

public final class RocketNotifyCustomContentT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customDesTv;

  @NonNull
  public final ImageView customPic;

  @NonNull
  public final TextView customTitle;

  /**
   * Private so that only bind, after its null checks, can create instances; the two TextView
   * parameters are easy to swap without a compile error.
   */
  private RocketNotifyCustomContentT31Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView customDesTv, @NonNull ImageView customPic, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customDesTv = customDesTv;
    this.customPic = customPic;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyCustomContentT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyCustomContentT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, with parent used only for
    // layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.rocket_notify_custom_content_t31, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout for the cast below to succeed.
   */
  @NonNull
  public static RocketNotifyCustomContentT31Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the id that returned null. For
    // example, a missing custom_title is reported only after custom_des_tv and custom_pic were
    // both found.
    missingId: {
      id = R.id.custom_des_tv;
      // Children and their descendants are searched, not rootView itself, so an id on the root
      // does not count.
      TextView customDesTv = ViewBindings.findChildViewById(rootView, id);
      if (customDesTv == null) {
        break missingId;
      }

      id = R.id.custom_pic;
      ImageView customPic = ViewBindings.findChildViewById(rootView, id);
      if (customPic == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      return new RocketNotifyCustomContentT31Binding((RelativeLayout) rootView, customDesTv,
          customPic, customTitle);
    }
    // The failing id's full resource name is appended to the StringCipher.decode result to make
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
