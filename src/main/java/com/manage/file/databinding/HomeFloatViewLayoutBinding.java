/*
 * Binds a ConstraintLayout-rooted layout to typed references. inflate builds the view tree from
 * R.layout.oru, optionally attaches it to a parent, and hands it to bind. bind looks up seven
 * child views by id and passes them, with the root, to the private constructor. The result holds
 * only final references, reached through its public fields and getRoot. bind either returns a
 * binding whose lookups all succeeded or throws.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.useesuos;

public final class HomeFloatViewLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object as
   * rlSearchWidgetRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatButton ensureBt;

  @NonNull
  public final LottieAnimationView guideLottie;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView iconNumberTv;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rlSearchWidgetRoot;

  @NonNull
  public final AppCompatTextView titleTv;

  private HomeFloatViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatButton ensureBt, @NonNull LottieAnimationView guideLottie,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatTextView iconNumberTv,
      @NonNull ConstraintLayout rlSearchWidgetRoot, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.ensureBt = ensureBt;
    this.guideLottie = guideLottie;
    this.iconIv = iconIv;
    this.iconNumberTv = iconNumberTv;
    this.rlSearchWidgetRoot = rlSearchWidgetRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the next step; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.oru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // naming the first view that was not found; for example, if closeIv is found but contentTv is
    // not, id holds R.id.wowwobosu and that resource's name ends the exception message.
    missingId: {
      id = R.id.btbwroo;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.wowwobosu;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.rbreo;
      AppCompatButton ensureBt = ViewBindings.findChildViewById(rootView, id);
      if (ensureBt == null) {
        break missingId;
      }

      id = R.id.rbutoewbb;
      LottieAnimationView guideLottie = ViewBindings.findChildViewById(rootView, id);
      if (guideLottie == null) {
        break missingId;
      }

      id = R.id.wobrb;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.srtro;
      AppCompatTextView iconNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (iconNumberTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout rlSearchWidgetRoot = (ConstraintLayout) rootView;

      id = R.id.wbor;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new HomeFloatViewLayoutBinding((ConstraintLayout) rootView, closeIv, contentTv,
          ensureBt, guideLottie, iconIv, iconNumberTv, rlSearchWidgetRoot, titleTv);
    }
    // Reached only via a break; getResourceName turns the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
