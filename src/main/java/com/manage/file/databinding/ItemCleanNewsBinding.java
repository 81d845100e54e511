/*
 * Binds a news item's cover image, two text views and its root RelativeLayout to typed fields.
 * inflate builds the tree from R.layout.tort and passes its root to bind. bind checks three child
 * ids in order, taking the root field from the root view itself. Any missing child ends in a
 * NullPointerException naming its id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class ItemCleanNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsCover;

  @NonNull
  public final RelativeLayout rlNewsRoot;

  @NonNull
  public final TextView tvNewsFrom;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * rootView and rlNewsRoot receive the same object from bind, so both fields refer to one layout.
   */
  private ItemCleanNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewsCover,
      @NonNull RelativeLayout rlNewsRoot, @NonNull TextView tvNewsFrom,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsCover = ivNewsCover;
    this.rlNewsRoot = rlNewsRoot;
    this.tvNewsFrom = tvNewsFrom;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; the inflated root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.tort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rero;
      ImageView ivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCover == null) {
        break missingId;
      }

      // The root field is the root view itself, so it needs no lookup or null check. The cast runs
      // before the text lookups, so a non-RelativeLayout root throws ClassCastException even when
      // every child exists.
      RelativeLayout rlNewsRoot = (RelativeLayout) rootView;

      // The first two children are looked up on either side of the root cast; a miss here still
      // reports this id.
      id = R.id.ouetbrorr;
      TextView tvNewsFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsFrom == null) {
        break missingId;
      }

      id = R.id.reeuob;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // All three children were found, and rlNewsRoot is the same object as rootView.
      return new ItemCleanNewsBinding((RelativeLayout) rootView, ivNewsCover, rlNewsRoot,
          tvNewsFrom, tvNewsTitle);
    }
    // The failed id's resource name is appended to StringCipher.decode's text to form the message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decode(new byte[]{},
            new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
