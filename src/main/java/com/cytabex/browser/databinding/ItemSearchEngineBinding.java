/*
 * Binds a search-engine row: a LinearLayout root holding an icon image, a name text and a second
 * image. inflate builds the row from R.layout.errwt and passes it to bind. bind resolves the three
 * children by id and returns a binding only when all exist. The first missing child is reported by
 * a NullPointerException that names its resource.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ItemSearchEngineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView engineIcon;

  @NonNull
  public final AppCompatTextView engineName;

  @NonNull
  public final AppCompatImageView engineSelect;

  private ItemSearchEngineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView engineIcon, @NonNull AppCompatTextView engineName,
      @NonNull AppCompatImageView engineSelect) {
    this.rootView = rootView;
    this.engineIcon = engineIcon;
    this.engineName = engineName;
    this.engineSelect = engineSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.errwt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEngineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one error path. id keeps the failing value,
    // so a missing name text ends with id equal to R.id.rsrrbr.
    missingId: {
      id = R.id.wortrbotr;
      // The view class must match AppCompatImageView, since the generic result is cast on
      // assignment and a mismatch throws ClassCastException.
      AppCompatImageView engineIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineIcon == null) {
        break missingId;
      }

      id = R.id.rsrrbr;
      AppCompatTextView engineName = ViewBindings.findChildViewById(rootView, id);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.tetbotrbr;
      AppCompatImageView engineSelect = ViewBindings.findChildViewById(rootView, id);
      if (engineSelect == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed, and the cast requires the row root to
      // be a LinearLayout.
      return new ItemSearchEngineBinding((LinearLayout) rootView, engineIcon, engineName,
          engineSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringCipher text followed by the missing id's full resource
    // name.
    throw new NullPointerException(StringCipher.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
