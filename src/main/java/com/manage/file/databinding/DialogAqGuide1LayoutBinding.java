/*
 * Wraps the guide dialog layout R.layout.etbwoose as typed fields: a ConstraintLayout root whose
 * twelve children are five texts, two cards, two images, two plain Views and a RelativeLayout. The
 * inflate overloads create the layout and pass its root to bind. bind resolves the twelve children
 * in field order and stops at the first missing one, throwing with its name. Otherwise it builds a
 * binding whose fields are all non-null, and getRoot returns the ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogAqGuide1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerQuestionsProgressTv1;

  @NonNull
  public final TextView answerQuestionsTitle1;

  @NonNull
  public final CardView aqContentLayout;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View countDownGuide1;

  @NonNull
  public final ImageView decorationLeftImg;

  @NonNull
  public final ImageView decorationRightImg;

  @NonNull
  public final CardView guide1TipCard;

  @NonNull
  public final TextView guideCardGotIt1;

  @NonNull
  public final TextView guideCardTip1;

  /**
   * Also a plain View; bind accepts any view class found under R.id.srr.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final TextView optionsTv;

  private DialogAqGuide1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerQuestionsProgressTv1, @NonNull TextView answerQuestionsTitle1,
      @NonNull CardView aqContentLayout, @NonNull View countDownGuide1,
      @NonNull ImageView decorationLeftImg, @NonNull ImageView decorationRightImg,
      @NonNull CardView guide1TipCard, @NonNull TextView guideCardGotIt1,
      @NonNull TextView guideCardTip1, @NonNull View line, @NonNull RelativeLayout optionsLayout,
      @NonNull TextView optionsTv) {
    this.rootView = rootView;
    this.answerQuestionsProgressTv1 = answerQuestionsProgressTv1;
    this.answerQuestionsTitle1 = answerQuestionsTitle1;
    this.aqContentLayout = aqContentLayout;
    this.countDownGuide1 = countDownGuide1;
    this.decorationLeftImg = decorationLeftImg;
    this.decorationRightImg = decorationRightImg;
    this.guide1TipCard = guide1TipCard;
    this.guideCardGotIt1 = guideCardGotIt1;
    this.guideCardTip1 = guideCardTip1;
    this.line = line;
    this.optionsLayout = optionsLayout;
    this.optionsTv = optionsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAqGuide1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqGuide1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent; parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.etbwoose, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqGuide1LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, and each sets id first, so a break leaves id on the first
    // child that was not found and skips the rest.
    missingId: {
      id = R.id.er;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself.
      TextView answerQuestionsProgressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsProgressTv1 == null) {
        break missingId;
      }

      id = R.id.rstbru;
      TextView answerQuestionsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsTitle1 == null) {
        break missingId;
      }

      id = R.id.obooetsu;
      CardView aqContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (aqContentLayout == null) {
        break missingId;
      }

      id = R.id.rtrertbr;
      View countDownGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (countDownGuide1 == null) {
        break missingId;
      }

      id = R.id.owoutwr;
      ImageView decorationLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (decorationLeftImg == null) {
        break missingId;
      }

      id = R.id.rbutoewbb;
      ImageView decorationRightImg = ViewBindings.findChildViewById(rootView, id);
      if (decorationRightImg == null) {
        break missingId;
      }

      id = R.id.serwr;
      CardView guide1TipCard = ViewBindings.findChildViewById(rootView, id);
      if (guide1TipCard == null) {
        break missingId;
      }

      id = R.id.ortourow;
      TextView guideCardGotIt1 = ViewBindings.findChildViewById(rootView, id);
      if (guideCardGotIt1 == null) {
        break missingId;
      }

      id = R.id.ttorurrub;
      TextView guideCardTip1 = ViewBindings.findChildViewById(rootView, id);
      if (guideCardTip1 == null) {
        break missingId;
      }

      id = R.id.srr;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Typed as RelativeLayout; if the view found under this id is of an unrelated class, the
      // assignment throws ClassCastException.
      id = R.id.ub;
      RelativeLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.sttoubo;
      TextView optionsTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // has another type.
      return new DialogAqGuide1LayoutBinding((ConstraintLayout) rootView,
          answerQuestionsProgressTv1, answerQuestionsTitle1, aqContentLayout, countDownGuide1,
          decorationLeftImg, decorationRightImg, guide1TipCard, guideCardGotIt1, guideCardTip1,
          line, optionsLayout, optionsTv);
    }
    // Only reached through a break; the missing child's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
