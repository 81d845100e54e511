/*
 * Binds the four children of the activity_rocket_aq_level layout, under a ConstraintLayout root,
 * to typed fields. inflate creates the tree and bind looks up each id in order. bind returns a
 * binding only when all four are found, and otherwise throws with the first missing id's name.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ActivityRocketAqLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerQuestionsBack;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind once all four references are known to be non-null.
   */
  private ActivityRocketAqLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerQuestionsBack, @NonNull TextView levelTv,
      @NonNull ImageView mainImg, @NonNull View topView) {
    this.rootView = rootView;
    this.answerQuestionsBack = answerQuestionsBack;
    this.levelTv = levelTv;
    this.mainImg = mainImg;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketAqLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketAqLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. When attachToParent is
    // true, the code below adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_rocket_aq_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketAqLevelBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id. If levelTv is
    // missing, id stays at R.id.levelTv and mainImg and topView are never looked up.
    missingId: {
      id = R.id.answerQuestionsBack;
      ImageView answerQuestionsBack = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionsBack == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityRocketAqLevelBinding((ConstraintLayout) rootView, answerQuestionsBack,
          levelTv, mainImg, topView);
    }
    // Turns the missing id into its full package:type/entry name, then joins it to the decoded
    // prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
