/*
 * Wraps the layout R.layout.eerou as typed fields: a ConstraintLayout root holding a background
 * view, two images and a title. The inflate overloads create the layout and pass its root to bind.
 * bind looks up the four children by id and builds the binding only when all of them are found;
 * otherwise it throws.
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

public final class CustromQuizPropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View quizPropsBg;

  @NonNull
  public final ImageView quizPropsCoinImg;

  @NonNull
  public final ImageView quizPropsImg;

  @NonNull
  public final TextView quizPropsTitle;

  private CustromQuizPropsBinding(@NonNull ConstraintLayout rootView, @NonNull View quizPropsBg,
      @NonNull ImageView quizPropsCoinImg, @NonNull ImageView quizPropsImg,
      @NonNull TextView quizPropsTitle) {
    this.rootView = rootView;
    this.quizPropsBg = quizPropsBg;
    this.quizPropsCoinImg = quizPropsCoinImg;
    this.quizPropsImg = quizPropsImg;
    this.quizPropsTitle = quizPropsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustromQuizPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustromQuizPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, comes back and reaches bind; parent
    // still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.eerou, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustromQuizPropsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure, and id then holds that child's id.
    missingId: {
      id = R.id.orwsobs;
      // Typed as a plain View, so any view class carrying the id orwsobs satisfies this lookup.
      View quizPropsBg = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsBg == null) {
        break missingId;
      }

      id = R.id.ooout;
      ImageView quizPropsCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsCoinImg == null) {
        break missingId;
      }

      id = R.id.bsos;
      ImageView quizPropsImg = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsImg == null) {
        break missingId;
      }

      id = R.id.estr;
      TextView quizPropsTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizPropsTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new CustromQuizPropsBinding((ConstraintLayout) rootView, quizPropsBg,
          quizPropsCoinImg, quizPropsImg, quizPropsTitle);
    }
    // Builds the failure message by appending the missing child's resource name, so the exception
    // tells which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
