/*
 * Binds one layout's twelve child views into typed, immutable fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks each view up by id in a fixed order and
 * constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.useesuos;

public final class ActivityGarbageClearBinding implements ViewBinding {
  /**
   * Root view passed to bind. It must be a ConstraintLayout, because bind casts it before calling
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are filled only by the private constructor, with views that bind has already
   * checked for null.
   */
  @NonNull
  public final TextView cleanFileSizeCompany;

  @NonNull
  public final LinearLayout cleanFileSizeLayout;

  @NonNull
  public final TextView cleanFileSizeTv;

  @NonNull
  public final TextView cleanScanning;

  @NonNull
  public final ExpandableListView clearItemsList;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView startTask;

  @NonNull
  public final LinearLayout startTaskLayout;

  @NonNull
  public final BaseTitle titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ProgressBar topPrgress;

  @NonNull
  public final View topView;

  /**
   * Reachable only through bind, so every argument arrives non-null. It stores the references
   * without any lookup.
   */
  private ActivityGarbageClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cleanFileSizeCompany, @NonNull LinearLayout cleanFileSizeLayout,
      @NonNull TextView cleanFileSizeTv, @NonNull TextView cleanScanning,
      @NonNull ExpandableListView clearItemsList, @NonNull LottieAnimationView lottieView,
      @NonNull TextView startTask, @NonNull LinearLayout startTaskLayout,
      @NonNull BaseTitle titleLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ProgressBar topPrgress, @NonNull View topView) {
    this.rootView = rootView;
    this.cleanFileSizeCompany = cleanFileSizeCompany;
    this.cleanFileSizeLayout = cleanFileSizeLayout;
    this.cleanFileSizeTv = cleanFileSizeTv;
    this.cleanScanning = cleanScanning;
    this.clearItemsList = clearItemsList;
    this.lottieView = lottieView;
    this.startTask = startTask;
    this.startTaskLayout = startTaskLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.topPrgress = topPrgress;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the root
   * is neither given container layout params nor attached.
   */
  @NonNull
  public static ActivityGarbageClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the parent only shapes the root's layout params. When
   * requested, addView attaches the root afterwards, before bind runs.
   */
  @NonNull
  public static ActivityGarbageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orbooroer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbageClearBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available at the
    // throw.
    int id;
    // Every lookup sets id first and breaks out on null, so the earliest missing view in this
    // sequence is the one reported. Example: if clearItemsList is absent, the first four lookups
    // succeed, id holds R.id.ber, and the rest are skipped.
    missingId: {
      id = R.id.srbutbtrr;
      TextView cleanFileSizeCompany = ViewBindings.findChildViewById(rootView, id);
      if (cleanFileSizeCompany == null) {
        break missingId;
      }

      id = R.id.oouwruber;
      LinearLayout cleanFileSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanFileSizeLayout == null) {
        break missingId;
      }

      id = R.id.rtseowtbr;
      TextView cleanFileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanFileSizeTv == null) {
        break missingId;
      }

      id = R.id.eursrb;
      TextView cleanScanning = ViewBindings.findChildViewById(rootView, id);
      if (cleanScanning == null) {
        break missingId;
      }

      id = R.id.ber;
      ExpandableListView clearItemsList = ViewBindings.findChildViewById(rootView, id);
      if (clearItemsList == null) {
        break missingId;
      }

      id = R.id.rbwrs;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rbtbbwre;
      TextView startTask = ViewBindings.findChildViewById(rootView, id);
      if (startTask == null) {
        break missingId;
      }

      id = R.id.burbrr;
      LinearLayout startTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTaskLayout == null) {
        break missingId;
      }

      // Same id as titleLayout in ActivityBoatCleanBinding.
      id = R.id.trrbbewrb;
      BaseTitle titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.oorowre;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.orwbb;
      ProgressBar topPrgress = ViewBindings.findChildViewById(rootView, id);
      if (topPrgress == null) {
        break missingId;
      }

      // Same id as topView in ActivityBoatCleanBinding. Because it is typed as a plain View, any
      // view class under this id is accepted.
      id = R.id.ret;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityGarbageClearBinding((ConstraintLayout) rootView, cleanFileSizeCompany,
          cleanFileSizeLayout, cleanFileSizeTv, cleanScanning, clearItemsList, lottieView,
          startTask, startTaskLayout, titleLayout, topLayout, topPrgress, topView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the string returned by useesuos.rrwsrrtt. No binding is returned
    // with a missing view.
    throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
