/*
 * Gives typed access to four TextViews held under a ConstraintLayout root. Either inflate path
 * ends in bind, which looks each TextView up by id and builds the holder only when all four are
 * found. getRoot returns the ConstraintLayout for placing in a hierarchy. The fields are public
 * and final, so a holder is fixed to the views it was bound with. A missing view stops bind with a
 * NullPointerException that names that view's resource.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewQuickInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quickInputFour;

  @NonNull
  public final TextView quickInputOne;

  @NonNull
  public final TextView quickInputThree;

  @NonNull
  public final TextView quickInputTwo;

  private ViewQuickInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quickInputFour, @NonNull TextView quickInputOne,
      @NonNull TextView quickInputThree, @NonNull TextView quickInputTwo) {
    this.rootView = rootView;
    this.quickInputFour = quickInputFour;
    this.quickInputOne = quickInputOne;
    this.quickInputThree = quickInputThree;
    this.quickInputTwo = quickInputTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params stay unresolved until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root. The optional attach happens
    // on the next lines instead.
    View root = inflater.inflate(R.layout.rrrottsw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order four, one, three, two. For example, if the second lookup
    // returns null, id still holds that second id when the block exits, the message names it, and
    // the last two lookups never run.
    missingId: {
      id = R.id.srou;
      TextView quickInputFour = ViewBindings.findChildViewById(rootView, id);
      if (quickInputFour == null) {
        break missingId;
      }

      id = R.id.brew;
      TextView quickInputOne = ViewBindings.findChildViewById(rootView, id);
      if (quickInputOne == null) {
        break missingId;
      }

      id = R.id.orwurr;
      TextView quickInputThree = ViewBindings.findChildViewById(rootView, id);
      if (quickInputThree == null) {
        break missingId;
      }

      id = R.id.eboowub;
      TextView quickInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (quickInputTwo == null) {
        break missingId;
      }

      // The root is not looked up, only cast. A root of another type throws ClassCastException
      // here.
      return new ViewQuickInputBinding((ConstraintLayout) rootView, quickInputFour, quickInputOne,
          quickInputThree, quickInputTwo);
    }
    // Turns the failed numeric id into its resource name and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
