/*
 * Holds typed, final references to three child views of a layout with a ConstraintLayout root. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up a text view, an
 * animation view and a plain view by id, throws with the resource name of the first one missing,
 * and otherwise builds the binding.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;

import evlenia.StringDecoder;

public final class ActivityGuideMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTips1;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View topView;

  private ActivityGuideMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideTips1, @NonNull LottieAnimationView lottieView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.guideTips1 = guideTips1;
    this.lottieView = lottieView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the addView
    // below attaches instead, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.orbooroer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMemoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block leaves id set to the id that was not found.
    missingId: {
      id = R.id.rrwrtt;
      TextView guideTips1 = ViewBindings.findChildViewById(rootView, id);
      if (guideTips1 == null) {
        break missingId;
      }

      id = R.id.oubotu;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.ruowor;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups, so a non-ConstraintLayout root
      // holding every child fails with ClassCastException instead of the missing-id error.
      return new ActivityGuideMemoryBinding((ConstraintLayout) rootView, guideTips1, lottieView,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
