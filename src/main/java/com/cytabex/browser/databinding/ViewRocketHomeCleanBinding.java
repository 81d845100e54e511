/*
 * Binds a layout with a LinearLayout root that holds one RocketClearCard, found by id. inflate
 * builds the tree and passes its root to bind. bind returns a holder only when the card exists.
 * Otherwise it throws a NullPointerException whose message ends with the card's resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;
import com.manage.file.widget.RocketClearCard;

import evlenia.StringCipher;

public final class ViewRocketHomeCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child reference, resolved by id in bind. It is never null once a holder exists.
   */
  @NonNull
  public final RocketClearCard cleanCard;

  private ViewRocketHomeCleanBinding(@NonNull LinearLayout rootView,
      @NonNull RocketClearCard cleanCard) {
    this.rootView = rootView;
    this.cleanCard = cleanCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketHomeCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketHomeCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params, so the inflater returns the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.rsot, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketHomeCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only one lookup can fail here. If the card is absent, control leaves the block and the throw
    // below reports its id by name.
    missingId: {
      id = R.id.rbrsebors;
      RocketClearCard cleanCard = ViewBindings.findChildViewById(rootView, id);
      if (cleanCard == null) {
        break missingId;
      }

      // Casts the root. A root that is not a LinearLayout throws ClassCastException.
      return new ViewRocketHomeCleanBinding((LinearLayout) rootView, cleanCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing card's id is appended to the decoded message.
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
