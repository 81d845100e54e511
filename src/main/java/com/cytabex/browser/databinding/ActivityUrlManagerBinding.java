/*
 * Holds typed references to the views of one inflated layout, so callers need not look up ids
 * again. Either inflate overload builds the tree from R.layout.bub and passes its root to bind.
 * bind finds each required child and hands them all to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. The instance keeps nothing but these final
 * references, so one binding belongs to one view tree.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cytabex.browser.R;
import com.google.android.material.tabs.TabLayout;

import evlenia.StringCipher;

public final class ActivityUrlManagerBinding implements ViewBinding {
  /**
   * This is the same object as main, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView icEditClear;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This view is not looked up by id: bind assigns it the root view itself, so it aliases
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabPage;

  @NonNull
  public final ConstraintLayout titleCl;

  private ActivityUrlManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView icEditClear,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabPage,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.icEditClear = icEditClear;
    this.ivBack = ivBack;
    this.main = main;
    this.tabLayout = tabLayout;
    this.tabPage = tabPage;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.bub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a view is absent, the break leaves id naming the
    // first missing view in this order, and the code after the block reports it.
    missingId: {
      id = R.id.btusoo;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rwroeob;
      AppCompatImageView icEditClear = ViewBindings.findChildViewById(rootView, id);
      if (icEditClear == null) {
        break missingId;
      }

      id = R.id.oertsr;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.teuee;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.orrwrb;
      ViewPager2 tabPage = ViewBindings.findChildViewById(rootView, id);
      if (tabPage == null) {
        break missingId;
      }

      id = R.id.orbutu;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      return new ActivityUrlManagerBinding((ConstraintLayout) rootView, etSearch, icEditClear,
          ivBack, main, tabLayout, tabPage, titleCl);
    }
    // This is reached only through a break. The exception message ends with the resource name of
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
