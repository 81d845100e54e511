/*
 * Holds typed references to the views of one inflated layout, so callers can reach its text views,
 * close image, star images and Lottie animation views without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind finds every child by id and then calls
 * the private constructor, which only stores what bind found. The fields are final, so a binding
 * keeps the same views for its whole life. getRoot returns the top LinearLayout that the other
 * views sit beneath.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView feedBackClose;

  @NonNull
  public final TextView goodFeedBack;

  @NonNull
  public final LinearLayout idAction;

  @NonNull
  public final LinearLayout idFiveStar;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LottieAnimationView layoutLottie;

  @NonNull
  public final LottieAnimationView layoutLottieShow;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged.
   */
  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull ImageView feedBackClose, @NonNull TextView goodFeedBack,
      @NonNull LinearLayout idAction, @NonNull LinearLayout idFiveStar,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LottieAnimationView layoutLottie,
      @NonNull LottieAnimationView layoutLottieShow, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.feedBackClose = feedBackClose;
    this.goodFeedBack = goodFeedBack;
    this.idAction = idAction;
    this.idFiveStar = idFiveStar;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.layoutLottie = layoutLottie;
    this.layoutLottieShow = layoutLottieShow;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attachToRoot is
    // false; adding happens only in the next step and only when asked, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ubrrrbrtr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout lacking any expected id fails here rather
    // than later in caller code.
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Lookups run in a fixed order, and the first that returns null breaks out of the labeled
    // block, skipping the constructor. For example, if everything up to the star images is found
    // but R.id.rrorretr is not, id stays R.id.rrorretr and the error reports that name.
    missingId: {
      id = R.id.wbe;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ubebbw;
      ImageView feedBackClose = ViewBindings.findChildViewById(rootView, id);
      if (feedBackClose == null) {
        break missingId;
      }

      id = R.id.swrbb;
      TextView goodFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (goodFeedBack == null) {
        break missingId;
      }

      id = R.id.sbuorbo;
      LinearLayout idAction = ViewBindings.findChildViewById(rootView, id);
      if (idAction == null) {
        break missingId;
      }

      id = R.id.tooebt;
      LinearLayout idFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (idFiveStar == null) {
        break missingId;
      }

      id = R.id.bsrrorrsr;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.oetrbtoo;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.wbsss;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.obrsttowt;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.rortob;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.rrorretr;
      LottieAnimationView layoutLottie = ViewBindings.findChildViewById(rootView, id);
      if (layoutLottie == null) {
        break missingId;
      }

      id = R.id.ortr;
      LottieAnimationView layoutLottieShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutLottieShow == null) {
        break missingId;
      }

      id = R.id.ooorobtr;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new FeedbackDialogBinding((LinearLayout) rootView, cancle, feedBackClose,
          goodFeedBack, idAction, idFiveStar, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
          layoutLottie, layoutLottieShow, tvInfo);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, which is appended to the StringCipher.decode result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
