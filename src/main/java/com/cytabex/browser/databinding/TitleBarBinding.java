/*
 * Binds the title bar layout R.layout.seortww, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. inflate adds them to parent and
 * then calls bind on parent itself, so the binding's root is that parent and all seven children
 * are searched for beneath it. bind fills the fields only once every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the id that was not found.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class TitleBarBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImage2;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titlebarLayout;

  @NonNull
  public final View underLine;

  private TitleBarBinding(@NonNull View rootView, @NonNull ImageView backIcon,
      @NonNull ImageView rightImage, @NonNull ImageView rightImage2, @NonNull TextView rightText,
      @NonNull TextView title, @NonNull FrameLayout titlebarLayout, @NonNull View underLine) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightImage = rightImage;
    this.rightImage2 = rightImage2;
    this.rightText = rightText;
    this.title = title;
    this.titlebarLayout = titlebarLayout;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout's views are added to parent and then bound
   * from it.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check is explicit because the annotation does not stop a null argument at run time. The
    // exception message comes from StringCipher.decode.
    if (parent == null) {
      throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}));
    }
    // With a non-null parent, the two-argument inflate attaches the views to it. Calling this
    // twice on one parent adds the views twice.
    inflater.inflate(R.layout.seortww, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.re;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ewe;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.bbbuwwwbb;
      ImageView rightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.etbtbrb;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.srwster;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.surrwt;
      FrameLayout titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.rub;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new TitleBarBinding(rootView, backIcon, rightImage, rightImage2, rightText, title,
          titlebarLayout, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
