/*
 * Builds the typed view holder for the dialog_aq_guide2_layout layout. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up six descendant views by id,
 * in a fixed order, and hands them with the root to the private constructor. The fields are final
 * and set only there, so a binding keeps the same view objects for its whole life. bind throws
 * rather than return a binding that is partly filled.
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
import com.manage.file.answer_questions.widget.CountDownView;

import evlenia.StringCipher;

public final class DialogAqGuide2LayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed view to ConstraintLayout, so a root
   * of any other class fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView decorationLeftImg2;

  @NonNull
  public final ImageView decorationRightImg2;

  @NonNull
  public final CardView guide2TipCard;

  @NonNull
  public final TextView guideCardGotIt2;

  @NonNull
  public final TextView guideCardTip2;

  private DialogAqGuide2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownView, @NonNull ImageView decorationLeftImg2,
      @NonNull ImageView decorationRightImg2, @NonNull CardView guide2TipCard,
      @NonNull TextView guideCardGotIt2, @NonNull TextView guideCardTip2) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.decorationLeftImg2 = decorationLeftImg2;
    this.decorationRightImg2 = decorationRightImg2;
    this.guide2TipCard = guide2TipCard;
    this.guideCardGotIt2 = guideCardGotIt2;
    this.guideCardTip2 = guideCardTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogAqGuide2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqGuide2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root rather than the parent,
    // while a non-null parent still lets the inflater build layout params for it. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_aq_guide2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqGuide2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves with the id of the first child view that cannot be found.
    missingId: {
      // Lookups stop at the first miss. If count_down_view is found but decoration_left_img2 is
      // not, id is left at R.id.decoration_left_img2 and the last four ids are never searched.
      id = R.id.count_down_view;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // this id. The result is cast to CountDownView, so a view of another class under this id
      // raises ClassCastException instead of taking the null branch.
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.decoration_left_img2;
      ImageView decorationLeftImg2 = ViewBindings.findChildViewById(rootView, id);
      if (decorationLeftImg2 == null) {
        break missingId;
      }

      id = R.id.decoration_right_img2;
      ImageView decorationRightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (decorationRightImg2 == null) {
        break missingId;
      }

      id = R.id.guide2_tip_card;
      CardView guide2TipCard = ViewBindings.findChildViewById(rootView, id);
      if (guide2TipCard == null) {
        break missingId;
      }

      id = R.id.guide_card_got_it2;
      TextView guideCardGotIt2 = ViewBindings.findChildViewById(rootView, id);
      if (guideCardGotIt2 == null) {
        break missingId;
      }

      id = R.id.guide_card_tip2;
      TextView guideCardTip2 = ViewBindings.findChildViewById(rootView, id);
      if (guideCardTip2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every @NonNull field of the new
      // binding really holds a view.
      return new DialogAqGuide2LayoutBinding((ConstraintLayout) rootView, countDownView,
          decorationLeftImg2, decorationRightImg2, guide2TipCard, guideCardGotIt2, guideCardTip2);
    }
    // getResourceName turns the int id into text of the form package:type/entry. When the tip card
    // is absent, for example, the message ends with id/guide2_tip_card rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
