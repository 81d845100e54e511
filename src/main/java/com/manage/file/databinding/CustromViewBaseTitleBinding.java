/*
 * Wraps the title bar layout R.layout.oerbsrow as typed fields: a RelativeLayout root with a back
 * image, two title texts, a more image and a more text. inflate creates the layout and passes its
 * root to bind. bind finds all five children by id and returns a binding only when each one is
 * present; otherwise it throws, naming the missing one.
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

public final class CustromViewBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView startTitleTv;

  private CustromViewBaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView centerTitleTv, @NonNull ImageView moreImg, @NonNull TextView moreText,
      @NonNull TextView startTitleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.centerTitleTv = centerTitleTv;
    this.moreImg = moreImg;
    this.moreText = moreText;
    this.startTitleTv = startTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustromViewBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustromViewBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.oerbsrow, parent, false);
    // parent must be non-null in this branch because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustromViewBaseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // At the first child not found, the break skips the remaining lookups and id still holds that
    // child's id.
    missingId: {
      id = R.id.eoror;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.srsorwruo;
      TextView centerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleTv == null) {
        break missingId;
      }

      id = R.id.rroooswwr;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.rsotrro;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rsb;
      TextView startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new CustromViewBaseTitleBinding((RelativeLayout) rootView, backImg, centerTitleTv,
          moreImg, moreText, startTitleTv);
    }
    // getResourceName turns the failed id into its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
