/*
 * Binds a layout with a ConstraintLayout root to ten typed references covering a text field, a
 * divider view, several AppCompat text and image views, a RecyclerView and an inner
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves the
 * children one by one in a fixed order and fills sugguestRoot from the root itself. Any missing
 * child aborts with a NullPointerException naming its resource, so a holder either has every
 * reference or does not exist.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ViewRocketSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Declared as a plain View, so any view type under that id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView searchInputCancel;

  @NonNull
  public final AppCompatImageView searchInputClean;

  @NonNull
  public final AppCompatTextView searchInputSearch;

  @NonNull
  public final RecyclerView searchRecommendHistoryList;

  @NonNull
  public final AppCompatImageView searchVoiceInput;

  @NonNull
  public final AppCompatImageView sugguestEngineIcon;

  /**
   * Refers to the same object as rootView. It is not a separate child.
   */
  @NonNull
  public final ConstraintLayout sugguestRoot;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from sugguestRoot.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ViewRocketSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull View line,
      @NonNull AppCompatTextView searchInputCancel,
      @NonNull AppCompatImageView searchInputClean,
      @NonNull AppCompatTextView searchInputSearch,
      @NonNull RecyclerView searchRecommendHistoryList,
      @NonNull AppCompatImageView searchVoiceInput,
      @NonNull AppCompatImageView sugguestEngineIcon,
      @NonNull ConstraintLayout sugguestRoot, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.line = line;
    this.searchInputCancel = searchInputCancel;
    this.searchInputClean = searchInputClean;
    this.searchInputSearch = searchInputSearch;
    this.searchRecommendHistoryList = searchRecommendHistoryList;
    this.searchVoiceInput = searchVoiceInput;
    this.sugguestEngineIcon = sugguestEngineIcon;
    this.sugguestRoot = sugguestRoot;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attach false the inflater returns the root
    // ConstraintLayout, which bind requires.
    View root = inflater.inflate(R.layout.woretsbuw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Nine lookups run in order, with the root cast between the eighth and ninth. A null at any
    // step exits to the throw carrying that step's id. For example, if the RecyclerView lookup
    // fails, the last three lookups never run and the message names the RecyclerView's resource.
    missingId: {
      id = R.id.obbbr;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rbewbbtr;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.errtbobrr;
      AppCompatTextView searchInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchInputCancel == null) {
        break missingId;
      }

      id = R.id.ott;
      AppCompatImageView searchInputClean = ViewBindings.findChildViewById(rootView, id);
      if (searchInputClean == null) {
        break missingId;
      }

      id = R.id.ruoerus;
      AppCompatTextView searchInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchInputSearch == null) {
        break missingId;
      }

      id = R.id.soree;
      RecyclerView searchRecommendHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendHistoryList == null) {
        break missingId;
      }

      id = R.id.rooroewws;
      AppCompatImageView searchVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceInput == null) {
        break missingId;
      }

      id = R.id.rotbbrue;
      AppCompatImageView sugguestEngineIcon = ViewBindings.findChildViewById(rootView, id);
      if (sugguestEngineIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot trigger the missing-id path. A root of
      // another type throws ClassCastException here, before toolbarLayout is searched for.
      ConstraintLayout sugguestRoot = (ConstraintLayout) rootView;

      // Looked up after the cast, so a missing toolbar is reported only when the root is a
      // ConstraintLayout.
      id = R.id.rubobrbrs;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sugguestRoot, so both fields refer
      // to one instance.
      return new ViewRocketSuggestionBinding((ConstraintLayout) rootView, editText, line,
          searchInputCancel, searchInputClean, searchInputSearch, searchRecommendHistoryList,
          searchVoiceInput, sugguestEngineIcon, sugguestRoot, toolbarLayout);
    }
    // Maps the failing id to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
