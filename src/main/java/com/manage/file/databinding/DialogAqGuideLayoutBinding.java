/*
 * Binds the guide dialog's outer layout, which holds three nested guide sections and a top view.
 * bind finds each section's container by id and at once hands it to that section's own binding
 * class. Those bindings become fields beside topView. Because the nested bind runs before the next
 * container is looked up, a failure inside one section stops the whole bind, and later sections
 * are never searched.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogAqGuideLayoutBinding implements ViewBinding {
  /**
   * Root of dialog_aq_guide_layout. bind casts it to ConstraintLayout, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogAqGuide1LayoutBinding guide1Layout;

  /**
   * Built by DialogAqGuide2LayoutBinding.bind on the guide2_layout container, so its views are
   * searched only inside that container.
   */
  @NonNull
  public final DialogAqGuide2LayoutBinding guide2Layout;

  @NonNull
  public final DialogAqGuide3LayoutBinding guide3Layout;

  @NonNull
  public final View topView;

  private DialogAqGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogAqGuide1LayoutBinding guide1Layout,
      @NonNull DialogAqGuide2LayoutBinding guide2Layout,
      @NonNull DialogAqGuide3LayoutBinding guide3Layout, @NonNull View topView) {
    this.rootView = rootView;
    this.guide1Layout = guide1Layout;
    this.guide2Layout = guide2Layout;
    this.guide3Layout = guide3Layout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The root is returned unattached.
   */
  @NonNull
  public static DialogAqGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root and not the parent. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_aq_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves with the id of the first child view that cannot be found.
    missingId: {
      id = R.id.guide1_layout;
      View guide1Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide1Layout == null) {
        break missingId;
      }
      // The sections are bound in order 1, 2, 3, each right after its container is found. A
      // failure inside an earlier section ends bind before the later containers are looked up.
      DialogAqGuide1LayoutBinding binding_guide1Layout = DialogAqGuide1LayoutBinding.bind(guide1Layout);

      id = R.id.guide2_layout;
      View guide2Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide2Layout == null) {
        break missingId;
      }
      // DialogAqGuide2LayoutBinding.bind casts this container to ConstraintLayout and throws its
      // own NullPointerException naming an inner id such as guide2_tip_card. That error never
      // names guide2_layout.
      DialogAqGuide2LayoutBinding binding_guide2Layout = DialogAqGuide2LayoutBinding.bind(guide2Layout);

      id = R.id.guide3_layout;
      View guide3Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide3Layout == null) {
        break missingId;
      }
      DialogAqGuide3LayoutBinding binding_guide3Layout = DialogAqGuide3LayoutBinding.bind(guide3Layout);

      // top_view is searched last, so its absence is reported only after all three sections bound
      // cleanly. It is a plain View, so any class matches.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new DialogAqGuideLayoutBinding((ConstraintLayout) rootView, binding_guide1Layout,
          binding_guide2Layout, binding_guide3Layout, topView);
    }
    // id still holds whichever of the four outer ids missed. Its package:type/entry name is added
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
