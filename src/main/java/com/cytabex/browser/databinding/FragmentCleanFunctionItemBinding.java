/*
 * Gives typed access to the views of one ConstraintLayout-rooted layout: five ConstraintLayouts,
 * five ImageViews, ten TextViews and one plain View. inflate builds the tree and passes its root
 * to bind, which looks up twenty-one descendants by id in a fixed order and throws on the first
 * that is missing. The root itself fills two slots, getRoot and cleanJunkScan, so code holding
 * either gets the same object. Instances are created only by bind, and every field is final.
 */
package com.cytabex.browser.databinding;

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

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class FragmentCleanFunctionItemBinding implements ViewBinding {
  /**
   * The same object as cleanJunkScan; bind assigns both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clBrowserDate;

  @NonNull
  public final ConstraintLayout clLargeFles;

  @NonNull
  public final ConstraintLayout clProcessManage;

  @NonNull
  public final ConstraintLayout clVideos;

  /**
   * Not looked up by id: bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cleanJunkScan;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBrowserDate;

  @NonNull
  public final ImageView ivLargeFles;

  @NonNull
  public final ImageView ivProcessManage;

  @NonNull
  public final ImageView ivVideos;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvBrowserDate;

  @NonNull
  public final TextView tvBrowserDateSize;

  @NonNull
  public final TextView tvLargeFles;

  @NonNull
  public final TextView tvLargeFlesSize;

  @NonNull
  public final TextView tvProcessManage;

  @NonNull
  public final TextView tvProcessManageOptimized;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvVideosSize;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the twenty-three arguments, the root plus every field, and each is stored
   * unchanged.
   */
  private FragmentCleanFunctionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBattery, @NonNull ConstraintLayout clBrowserDate,
      @NonNull ConstraintLayout clLargeFles, @NonNull ConstraintLayout clProcessManage,
      @NonNull ConstraintLayout clVideos, @NonNull ConstraintLayout cleanJunkScan,
      @NonNull ImageView ivBattery, @NonNull ImageView ivBrowserDate,
      @NonNull ImageView ivLargeFles, @NonNull ImageView ivProcessManage,
      @NonNull ImageView ivVideos, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvBrowserDate,
      @NonNull TextView tvBrowserDateSize, @NonNull TextView tvLargeFles,
      @NonNull TextView tvLargeFlesSize, @NonNull TextView tvProcessManage,
      @NonNull TextView tvProcessManageOptimized, @NonNull TextView tvVideos,
      @NonNull TextView tvVideosSize, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBattery = clBattery;
    this.clBrowserDate = clBrowserDate;
    this.clLargeFles = clLargeFles;
    this.clProcessManage = clProcessManage;
    this.clVideos = clVideos;
    this.cleanJunkScan = cleanJunkScan;
    this.ivBattery = ivBattery;
    this.ivBrowserDate = ivBrowserDate;
    this.ivLargeFles = ivLargeFles;
    this.ivProcessManage = ivProcessManage;
    this.ivVideos = ivVideos;
    this.tvBattery = tvBattery;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvBrowserDate = tvBrowserDate;
    this.tvBrowserDateSize = tvBrowserDateSize;
    this.tvLargeFles = tvLargeFles;
    this.tvLargeFlesSize = tvLargeFlesSize;
    this.tvProcessManage = tvProcessManage;
    this.tvProcessManageOptimized = tvProcessManageOptimized;
    this.tvVideos = tvVideos;
    this.tvVideosSize = tvVideosSize;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the add below is the only attachment; it happens only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rooruurrw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout missing one of the expected ids makes bind throw here, before the caller receives
    // a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCleanFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup, and id then holds that lookup's id. For
    // example, if every ConstraintLayout, every ImageView and R.id.uwwu are found but
    // R.id.roerorsos is absent, the break skips all later lookups and the constructor, and the
    // message names R.id.roerorsos.
    missingId: {
      id = R.id.soruoo;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.srrbsbrue;
      ConstraintLayout clBrowserDate = ViewBindings.findChildViewById(rootView, id);
      if (clBrowserDate == null) {
        break missingId;
      }

      id = R.id.rbutoewbb;
      ConstraintLayout clLargeFles = ViewBindings.findChildViewById(rootView, id);
      if (clLargeFles == null) {
        break missingId;
      }

      id = R.id.brwsst;
      ConstraintLayout clProcessManage = ViewBindings.findChildViewById(rootView, id);
      if (clProcessManage == null) {
        break missingId;
      }

      id = R.id.bewurt;
      ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
      if (clVideos == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, because ViewBindings.findChildViewById
      // searches only beneath the given view and would not return rootView itself. id is not
      // reassigned on this step, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cleanJunkScan = (ConstraintLayout) rootView;

      id = R.id.trbuwbbs;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.rroooswwr;
      ImageView ivBrowserDate = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowserDate == null) {
        break missingId;
      }

      id = R.id.beebbbors;
      ImageView ivLargeFles = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeFles == null) {
        break missingId;
      }

      id = R.id.wtsorbe;
      ImageView ivProcessManage = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessManage == null) {
        break missingId;
      }

      id = R.id.bboerrbee;
      ImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.uwwu;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.roerorsos;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.euosr;
      TextView tvBrowserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserDate == null) {
        break missingId;
      }

      id = R.id.tuwur;
      TextView tvBrowserDateSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserDateSize == null) {
        break missingId;
      }

      id = R.id.towbwow;
      TextView tvLargeFles = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeFles == null) {
        break missingId;
      }

      id = R.id.rte;
      TextView tvLargeFlesSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeFlesSize == null) {
        break missingId;
      }

      id = R.id.etrw;
      TextView tvProcessManage = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessManage == null) {
        break missingId;
      }

      id = R.id.bbutwoos;
      TextView tvProcessManageOptimized = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessManageOptimized == null) {
        break missingId;
      }

      id = R.id.out;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      id = R.id.rrseooor;
      TextView tvVideosSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosSize == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one ids resolved.
      id = R.id.retuer;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cleanJunkScan, which keeps
      // getRoot() and that field identical.
      return new FragmentCleanFunctionItemBinding((ConstraintLayout) rootView, clBattery,
          clBrowserDate, clLargeFles, clProcessManage, clVideos, cleanJunkScan, ivBattery,
          ivBrowserDate, ivLargeFles, ivProcessManage, ivVideos, tvBattery, tvBatteryPercent,
          tvBrowserDate, tvBrowserDateSize, tvLargeFles, tvLargeFlesSize, tvProcessManage,
          tvProcessManageOptimized, tvVideos, tvVideosSize, viewLine);
    }
    // Only reached via break. getResourceName expands the failing id to its full resource name,
    // which is appended to the StringCipher.decode result to build the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
