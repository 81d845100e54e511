/*
 * Gives typed, non-null access to the five child views of the R.layout.tubrterob layout, whose
 * root must be a ConstraintLayout. inflate creates the layout and passes its root to bind. bind
 * resolves cvIcon, ivIcon, tvName, tvStop and vwGapLine in that order, building the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class AppProcessInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass, or
   * bind fails its implicit cast. tvStop has the same requirement for AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStop;

  /**
   * Plain View type, so any widget carrying R.id.uberrrowb is accepted.
   */
  @NonNull
  public final View vwGapLine;

  private AppProcessInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvIcon,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStop, @NonNull View vwGapLine) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvStop = tvStop;
    this.vwGapLine = vwGapLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppProcessInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. Inflating
   * with false keeps the returned view equal to the layout root that bind searches.
   */
  @NonNull
  public static AppProcessInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tubrterob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being looked up. Example: if cvIcon and ivIcon are found but R.id.rue
   * is not, the break leaves id at R.id.rue, and tvStop and vwGapLine are never searched.
   */
  @NonNull
  public static AppProcessInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uesro;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.bbtwr;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rue;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.uosbeust;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.uberrrowb;
      View vwGapLine = ViewBindings.findChildViewById(rootView, id);
      if (vwGapLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, and this is the only place the root is cast
      // to ConstraintLayout.
      return new AppProcessInfoItemBinding((ConstraintLayout) rootView, cvIcon, ivIcon, tvName,
          tvStop, vwGapLine);
    }
    // Converts the id to its package:type/entry name and appends it to the StringCipher.decode
    // result. The caller never receives a partly bound item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
