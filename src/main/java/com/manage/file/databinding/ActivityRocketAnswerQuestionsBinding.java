/*
 * Binds the views of the activity_rocket_answer_questions layout, whose root must be a
 * RelativeLayout, to typed final fields. Some of those fields use this app's own view classes and
 * the Lottie animation view. inflate creates the tree and hands its root to bind. bind checks
 * fifteen child ids in order and either returns a fully populated binding or throws with the name
 * of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.answer_questions.widget.CountDownView;
import com.manage.file.answer_questions.widget.QuizPropsView;

import evlenia.StringCipher;

public final class ActivityRocketAnswerQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerQuestionsBack;

  @NonNull
  public final RecyclerView answerQuestionsOptionsRv;

  @NonNull
  public final TextView answerQuestionsProgressTv;

  @NonNull
  public final TextView answerQuestionsTitle;

  @NonNull
  public final CardView aqContentLayout;

  @NonNull
  public final ImageView aqReplyStateImg;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ConstraintLayout goldLayout;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The three QuizPropsView fields are separate children, each found by its own id, and each must
   * be present for bind to succeed.
   */
  @NonNull
  public final QuizPropsView quizPropsAddCoin;

  @NonNull
  public final QuizPropsView quizPropsAddTime;

  @NonNull
  public final QuizPropsView quizPropsExclude;

  /**
   * Private, so a binding exists only after bind has confirmed that none of the fifteen children
   * is null. The constructor only stores the references.
   */
  private ActivityRocketAnswerQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerQuestionsBack, @NonNull RecyclerView answerQuestionsOptionsRv,
      @NonNull TextView answerQuestionsProgressTv, @NonNull TextView answerQuestionsTitle,
      @NonNull CardView aqContentLayout, @NonNull ImageView aqReplyStateImg,
      @NonNull ImageView coinIcon, @NonNull CountDownView countDownView,
      @NonNull ConstraintLayout goldLayout, @NonNull TextView goldTv, @NonNull TextView levelTv,
      @NonNull LottieAnimationView lottieView, @NonNull QuizPropsView quizPropsAddCoin,
      @NonNull QuizPropsView quizPropsAddTime, @NonNull QuizPropsView quizPropsExclude) {
    this.rootView = rootView;
    this.answerQuestionsBack = answerQuestionsBack;
    this.answerQuestionsOptionsRv = answerQuestionsOptionsRv;
    this.answerQuestionsProgressTv = answerQuestionsProgressTv;
    this.answerQuestionsTitle = answerQuestionsTitle;
    this.aqContentLayout = aqContentLayout;
    this.aqReplyStateImg = aqReplyStateImg;
    this.coinIcon = coinIcon;
    this.countDownView = countDownView;
    this.goldLayout = goldLayout;
    this.goldTv = goldTv;
    this.levelTv = levelTv;
    this.lottieView = lottieView;
    this.quizPropsAddCoin = quizPropsAddCoin;
    this.quizPropsAddTime = quizPropsAddTime;
    this.quizPropsExclude = quizPropsExclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached, and its layout_ attributes are not
    // applied, since there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root rather than parent.
    // Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_rocket_answer_questions, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketAnswerQuestionsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup as it goes, so that after a break it identifies the view that
    // was missing.
    int id;
    // The first lookup returning null breaks out of this block, and later ids are never checked.
    // For example, if everything up to coinIcon is found but countDownView is not, id stays at
    // R.id.countDownView.
    missingId: {
      id = R.id.answerQuestionsBack;
      ImageView answerQuestionsBack = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsBack == null) {
        break missingId;
      }

      id = R.id.answerQuestionsOptionsRv;
      RecyclerView answerQuestionsOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsOptionsRv == null) {
        break missingId;
      }

      id = R.id.answerQuestionsProgressTv;
      TextView answerQuestionsProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsProgressTv == null) {
        break missingId;
      }

      id = R.id.answerQuestionsTitle;
      TextView answerQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.aqContentLayout;
      CardView aqContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (aqContentLayout == null) {
        break missingId;
      }

      id = R.id.aqReplyStateImg;
      ImageView aqReplyStateImg = ViewBindings.findChildViewById(rootView, id);
      if (aqReplyStateImg == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.countDownView;
      // Lookup results are cast to the declared type at assignment, so a view that has the right
      // id but a different class fails with ClassCastException, not with the missing-view error.
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.goldLayout;
      ConstraintLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.goldTv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.quizPropsAddCoin;
      QuizPropsView quizPropsAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsAddCoin == null) {
        break missingId;
      }

      id = R.id.quizPropsAddTime;
      QuizPropsView quizPropsAddTime = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsAddTime == null) {
        break missingId;
      }

      id = R.id.quizPropsExclude;
      QuizPropsView quizPropsExclude = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsExclude == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root cast requires a RelativeLayout, and any other root
      // type throws ClassCastException.
      return new ActivityRocketAnswerQuestionsBinding((RelativeLayout) rootView, answerQuestionsBack,
          answerQuestionsOptionsRv, answerQuestionsProgressTv, answerQuestionsTitle,
          aqContentLayout, aqReplyStateImg, coinIcon, countDownView, goldLayout, goldTv, levelTv,
          lottieView, quizPropsAddCoin, quizPropsAddTime, quizPropsExclude);
    }
    // Resolves the missing id to its full resource name in package:type/entry form, so the error
    // shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the resource name with decoded text and throws it as a NullPointerException.
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
