/*
 * Binds a ConstraintLayout-rooted item holding two images, a middle LinearLayout, four text views
 * and a plain marker view, and exposes each one as a final field. inflate builds the tree from
 * R.layout.ubeerrwru and hands it to bind. bind resolves the children one id at a time in field
 * order and stops at the first that is missing. Callers get either a fully populated binding or a
 * NullPointerException naming the absent id.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemRepoertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEnter;

  @NonNull
  public final ImageView imgTraffic;

  @NonNull
  public final LinearLayout llMid;

  /**
   * rootLay is not looked up as a child. It is the root view itself, so getRoot() and rootLay
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCc01;

  @NonNull
  public final TextView tvCc02;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSign;

  private ItemRepoertLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icEnter,
      @NonNull ImageView imgTraffic, @NonNull LinearLayout llMid, @NonNull ConstraintLayout rootLay,
      @NonNull TextView tvBottom, @NonNull TextView tvCc01, @NonNull TextView tvCc02,
      @NonNull TextView tvTitle, @NonNull View viewSign) {
    this.rootView = rootView;
    this.icEnter = icEnter;
    this.imgTraffic = imgTraffic;
    this.llMid = llMid;
    this.rootLay = rootLay;
    this.tvBottom = tvBottom;
    this.tvCc01 = tvCc01;
    this.tvCc02 = tvCc02;
    this.tvTitle = tvTitle;
    this.viewSign = viewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepoertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepoertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and the parent only supplies layout params.
    // Attaching is done separately so that bind sees this layout's root.
    View root = inflater.inflate(R.layout.ubeerrwru, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so callers must pass a parent
      // whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepoertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is reassigned, so after any break it holds exactly the id that
    // failed. For example, if tvCc01 is missing, id equals R.id.ruburoo when control reaches the
    // error path.
    missingId: {
      id = R.id.rbwrs;
      ImageView icEnter = ViewBindings.findChildViewById(rootView, id);
      if (icEnter == null) {
        break missingId;
      }

      id = R.id.bwburt;
      ImageView imgTraffic = ViewBindings.findChildViewById(rootView, id);
      if (imgTraffic == null) {
        break missingId;
      }

      id = R.id.rsebtb;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      // This step needs no lookup and cannot fail, so it sits between lookups without changing id.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLay = (ConstraintLayout) rootView;

      id = R.id.trrrwe;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.ruburoo;
      TextView tvCc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCc01 == null) {
        break missingId;
      }

      id = R.id.uwseoous;
      TextView tvCc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCc02 == null) {
        break missingId;
      }

      id = R.id.suwebrbe;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rubrsrub;
      // viewSign is typed as plain View, so any view class with this id is accepted. The other
      // fields need a matching type, because the generic result is cast on assignment.
      View viewSign = ViewBindings.findChildViewById(rootView, id);
      if (viewSign == null) {
        break missingId;
      }

      // This is reached only when all eight child lookups returned non-null views, which keeps
      // every @NonNull field filled.
      return new ItemRepoertLayoutBinding((ConstraintLayout) rootView, icEnter, imgTraffic, llMid,
          rootLay, tvBottom, tvCc01, tvCc02, tvTitle, viewSign);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
