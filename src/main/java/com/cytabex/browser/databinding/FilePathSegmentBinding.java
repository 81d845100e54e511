/*
 * Wraps a layout whose views are inflated straight into a caller-supplied container, giving typed
 * access to a divider view, two image views and a text view. inflate adds the layout's views to
 * the parent and then binds against that parent. As a result, the binding's root is the container
 * itself rather than a new view, and the lookups search the whole container.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class FilePathSegmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divideFilePath;

  @NonNull
  public final ImageView pathFront;

  @NonNull
  public final ImageView pathRear;

  @NonNull
  public final TextView text;

  private FilePathSegmentBinding(@NonNull View rootView, @NonNull View divideFilePath,
      @NonNull ImageView pathFront, @NonNull ImageView pathRear, @NonNull TextView text) {
    this.rootView = rootView;
    this.divideFilePath = divideFilePath;
    this.pathFront = pathFront;
    this.pathRear = pathRear;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePathSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views have nowhere else to go; a null parent
    // throws before anything is inflated.
    if (parent == null) {
      throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}));
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind must search parent rather than a returned view.
    inflater.inflate(R.layout.rbbwesb, parent);
    return bind(parent);
  }

  @NonNull
  public static FilePathSegmentBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, the labeled block breaks on the first null lookup, and id keeps
    // that view's id for the message.
    missingId: {
      id = R.id.bww;
      View divideFilePath = ViewBindings.findChildViewById(rootView, id);
      if (divideFilePath == null) {
        break missingId;
      }

      id = R.id.owrrroet;
      ImageView pathFront = ViewBindings.findChildViewById(rootView, id);
      if (pathFront == null) {
        break missingId;
      }

      id = R.id.bssbbrrb;
      ImageView pathRear = ViewBindings.findChildViewById(rootView, id);
      if (pathRear == null) {
        break missingId;
      }

      id = R.id.ssrbbbue;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new FilePathSegmentBinding(rootView, divideFilePath, pathFront, pathRear, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
