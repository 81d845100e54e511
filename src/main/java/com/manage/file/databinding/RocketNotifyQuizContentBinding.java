/*
 * Binds the R.layout.brrbor view tree, rooted in a RelativeLayout, and holds an image view plus
 * three text views found under it. notifyContentLayout is not looked up by id: it is the root
 * itself, so it and getRoot() refer to one object. Both inflate overloads end in bind, which
 * checks the four child ids in order and throws a NullPointerException naming the first one
 * missing.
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

public final class RocketNotifyQuizContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; set from the cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout notifyContentLayout;

  @NonNull
  public final ImageView quizNotifyTitlebar;

  @NonNull
  public final TextView quizOption1;

  @NonNull
  public final TextView quizOption2;

  @NonNull
  public final TextView quizTitle;

  private RocketNotifyQuizContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notifyContentLayout, @NonNull ImageView quizNotifyTitlebar,
      @NonNull TextView quizOption1, @NonNull TextView quizOption2, @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.notifyContentLayout = notifyContentLayout;
    this.quizNotifyTitlebar = quizNotifyTitlebar;
    this.quizOption1 = quizOption1;
    this.quizOption2 = quizOption2;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyQuizContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyQuizContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind gets the layout root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.brrbor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketNotifyQuizContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child could be reported.
      RelativeLayout notifyContentLayout = (RelativeLayout) rootView;

      // The lookups follow field order; if quizOption1 and quizTitle were both absent, only
      // R.id.orbburr, the earlier one, would appear in the error.
      id = R.id.btuwr;
      ImageView quizNotifyTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (quizNotifyTitlebar == null) {
        break missingId;
      }

      id = R.id.orbburr;
      TextView quizOption1 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption1 == null) {
        break missingId;
      }

      id = R.id.bwbbbwo;
      TextView quizOption2 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption2 == null) {
        break missingId;
      }

      id = R.id.rrboewb;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      return new RocketNotifyQuizContentBinding((RelativeLayout) rootView, notifyContentLayout,
          quizNotifyTitlebar, quizOption1, quizOption2, quizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
