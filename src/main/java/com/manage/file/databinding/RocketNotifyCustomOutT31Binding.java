/*
 * Binds the small notification layout R.layout.obrttu, keeping only its root and two text views.
 * inflate creates the tree and hands it to bind, which checks both ids in order and either returns
 * the filled holder or throws naming the first missing id.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class RocketNotifyCustomOutT31Binding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTaskContent;

  @NonNull
  public final TextView taskStart;

  private RocketNotifyCustomOutT31Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTaskContent, @NonNull TextView taskStart) {
    this.rootView = rootView;
    this.contentTaskContent = contentTaskContent;
    this.taskStart = taskStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketNotifyCustomOutT31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketNotifyCustomOutT31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so bind always receives the inflated root.
    // Attaching is done afterwards on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.obrttu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains both ids.
   */
  @NonNull
  public static RocketNotifyCustomOutT31Binding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    // id is set before each search. If sorsebtb is found but rrrewwo is not, the exception names
    // R.id.rrrewwo.
    missingId: {
      id = R.id.sorsebtb;
      TextView contentTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (contentTaskContent == null) {
        break missingId;
      }

      id = R.id.rrrewwo;
      TextView taskStart = ViewBindings.findChildViewById(rootView, id);
      if (taskStart == null) {
        break missingId;
      }

      // Reached only when both text views were found. The cast throws if the root is not a
      // RelativeLayout.
      return new RocketNotifyCustomOutT31Binding((RelativeLayout) rootView, contentTaskContent,
          taskStart);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
