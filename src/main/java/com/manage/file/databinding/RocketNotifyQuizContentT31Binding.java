/*
 * Binds the R.layout.rbsr view tree, a RelativeLayout root with an image view and two text views
 * under it. Callers inflate through either overload or call bind on a view they already have. bind
 * finds each child by id in field order and builds the binding only if all three are present. The
 * quizTitle id, R.id.rrboewb, is the one RocketNotifyQuizContentBinding also uses, though each
 * binding reads it from its own layout.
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

public final class RocketNotifyQuizContentT31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsPic;

  @NonNull
  public final TextView quizContent;

  @NonNull
  public final TextView quizTitle;

  private RocketNotifyQuizContentT31Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newsPic, @NonNull TextView quizContent, @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.newsPic = newsPic;
    this.quizContent = quizContent;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyQuizContentT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyQuizContentT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent adds the view by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.rbsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyQuizContentT31Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bwourr;
      ImageView newsPic = ViewBindings.findChildViewById(rootView, id);
      if (newsPic == null) {
        break missingId;
      }

      id = R.id.euoobu;
      TextView quizContent = ViewBindings.findChildViewById(rootView, id);
      if (quizContent == null) {
        break missingId;
      }

      id = R.id.rrboewb;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // Unlike RocketNotifyQuizContentBinding, the root is kept only as rootView and is not also
      // exposed as a public field.
      return new RocketNotifyQuizContentT31Binding((RelativeLayout) rootView, newsPic, quizContent,
          quizTitle);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
