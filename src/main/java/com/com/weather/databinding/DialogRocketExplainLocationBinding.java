/*
 * Wraps R.layout.tosb, whose ConstraintLayout root contains four TextViews: cancelTv, continueTv,
 * tipsMsg and tipsTitle. Both inflate overloads end in bind, which resolves the four ids in
 * declaration order and throws a NullPointerException naming the first id it cannot find. The ids
 * R.id.wre, R.id.rteroebbr and R.id.orer are also looked up by the two request bindings for fields
 * of the same names.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class DialogRocketExplainLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass under R.id.wre satisfies the lookup.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView tipsMsg;

  @NonNull
  public final TextView tipsTitle;

  private DialogRocketExplainLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView continueTv, @NonNull TextView tipsMsg,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.continueTv = continueTv;
    this.tipsMsg = tipsMsg;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRocketExplainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRocketExplainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent, which prevents a second add
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.tosb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRocketExplainLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so a missing cancelTv is reported even when later views are
      // also absent.
      id = R.id.wre;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.rteroebbr;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.borurr;
      // tipsMsg is the one field this layout has in place of the notifyIcon used by the request
      // bindings.
      TextView tipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsMsg == null) {
        break missingId;
      }

      id = R.id.orer;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not NullPointerException.
      return new DialogRocketExplainLocationBinding((ConstraintLayout) rootView, cancelTv,
          continueTv, tipsMsg, tipsTitle);
    }
    // The value of id at this point is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
