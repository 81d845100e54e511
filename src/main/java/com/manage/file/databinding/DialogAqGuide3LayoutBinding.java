/*
 * Builds the typed view holder for dialog_aq_guide3_layout. The flow is the same as the other
 * bindings: inflate reads the layout resource and calls bind on the new root. bind finds seven
 * descendant views by id and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. If any of the seven is absent, no binding is returned; a NullPointerException
 * naming the first missing id is thrown instead.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogAqGuide3LayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. It must be a ConstraintLayout, or the cast in
   * bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerQuestionsProgressTv3;

  /**
   * Typed as plain View, so whatever view class the layout puts under count_down_guide3 is
   * accepted and no cast can fail for it.
   */
  @NonNull
  public final View countDownGuide3;

  @NonNull
  public final ImageView decorationLeftImg3;

  @NonNull
  public final ImageView decorationRightImg3;

  @NonNull
  public final CardView guide3TipCard;

  @NonNull
  public final TextView guideCardGotIt3;

  @NonNull
  public final TextView guideCardTip3;

  private DialogAqGuide3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerQuestionsProgressTv3, @NonNull View countDownGuide3,
      @NonNull ImageView decorationLeftImg3, @NonNull ImageView decorationRightImg3,
      @NonNull CardView guide3TipCard, @NonNull TextView guideCardGotIt3,
      @NonNull TextView guideCardTip3) {
    this.rootView = rootView;
    this.answerQuestionsProgressTv3 = answerQuestionsProgressTv3;
    this.countDownGuide3 = countDownGuide3;
    this.decorationLeftImg3 = decorationLeftImg3;
    this.decorationRightImg3 = decorationRightImg3;
    this.guide3TipCard = guide3TipCard;
    this.guideCardGotIt3 = guideCardGotIt3;
    this.guideCardTip3 = guideCardTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller decides where getRoot() goes.
   */
  @NonNull
  public static DialogAqGuide3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqGuide3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the layout root,
    // not the parent. The root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_aq_guide3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqGuide3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves with the id of the first child view that cannot be found.
    missingId: {
      // The seven ids are searched in this order, and the first null ends the block. If, say,
      // guide3_tip_card is missing, id still holds R.id.guide3_tip_card when the block is left,
      // and the two text views after it are not searched.
      id = R.id.answer_questions_progress_tv3;
      // The search covers every descendant under rootView, not only its direct children. A hit of
      // the wrong class for TextView fails with ClassCastException at this assignment.
      TextView answerQuestionsProgressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsProgressTv3 == null) {
        break missingId;
      }

      id = R.id.count_down_guide3;
      View countDownGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (countDownGuide3 == null) {
        break missingId;
      }

      id = R.id.decoration_left_img3;
      ImageView decorationLeftImg3 = ViewBindings.findChildViewById(rootView, id);
      if (decorationLeftImg3 == null) {
        break missingId;
      }

      id = R.id.decoration_right_img3;
      ImageView decorationRightImg3 = ViewBindings.findChildViewById(rootView, id);
      if (decorationRightImg3 == null) {
        break missingId;
      }

      id = R.id.guide3_tip_card;
      CardView guide3TipCard = ViewBindings.findChildViewById(rootView, id);
      if (guide3TipCard == null) {
        break missingId;
      }

      id = R.id.guide_card_got_it3;
      TextView guideCardGotIt3 = ViewBindings.findChildViewById(rootView, id);
      if (guideCardGotIt3 == null) {
        break missingId;
      }

      id = R.id.guide_card_tip3;
      TextView guideCardTip3 = ViewBindings.findChildViewById(rootView, id);
      if (guideCardTip3 == null) {
        break missingId;
      }

      // All seven views were found. The root cast here is the only check on the root's class.
      return new DialogAqGuide3LayoutBinding((ConstraintLayout) rootView,
          answerQuestionsProgressTv3, countDownGuide3, decorationLeftImg3, decorationRightImg3,
          guide3TipCard, guideCardGotIt3, guideCardTip3);
    }
    // The numeric id is turned into its package:type/entry resource name, so the error names the
    // missing view, for example ending in id/answer_questions_progress_tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
