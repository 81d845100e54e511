/*
 * Wraps the layout R.layout.wusob in a binding whose final fields hold one Button, two
 * AppCompatImageView and two TextView children of a FrameLayout root. Both inflate overloads end
 * in bind, which looks up each child by id once and either builds the binding or throws. After
 * that, the fields give direct access to the views with no further lookups. The views in the
 * layout must keep matching these ids and types, because a missing id or a different root type
 * fails when bind runs, not at compile time.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class LayoutGrantDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGrant;

  @NonNull
  public final AppCompatImageView ivSettingPer;

  @NonNull
  public final AppCompatImageView skip;

  @NonNull
  public final TextView tvGrantDesc;

  @NonNull
  public final TextView tvGrantTitle;

  private LayoutGrantDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnGrant,
      @NonNull AppCompatImageView ivSettingPer, @NonNull AppCompatImageView skip,
      @NonNull TextView tvGrantDesc, @NonNull TextView tvGrantTitle) {
    this.rootView = rootView;
    this.btnGrant = btnGrant;
    this.ivSettingPer = ivSettingPer;
    this.skip = skip;
    this.tvGrantDesc = tvGrantDesc;
    this.tvGrantTitle = tvGrantTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from, so the root's
    // own layout_ attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wusob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrantDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uresobreb;
      Button btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.ruetorrro;
      AppCompatImageView ivSettingPer = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPer == null) {
        break missingId;
      }

      id = R.id.orsobe;
      AppCompatImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tssurrre;
      TextView tvGrantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantDesc == null) {
        break missingId;
      }

      id = R.id.turwrb;
      TextView tvGrantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantTitle == null) {
        break missingId;
      }

      return new LayoutGrantDialogBinding((FrameLayout) rootView, btnGrant, ivSettingPer, skip,
          tvGrantDesc, tvGrantTitle);
    }
    // Reached only through a break, so id still holds the first lookup that failed; its resource
    // name is appended to the decoded prefix to form the exception message.
    String missingId = StringCipher.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
