/*
 * Holds typed references to the views of layout R.layout.ourts, found once so callers need no
 * repeated id lookups. A caller either uses one of the two inflate methods, which inflate the
 * layout and hand its root to bind, or calls bind on a root it already has. bind looks up ten
 * child views in a fixed order and stops at the first id that finds nothing, throwing a
 * NullPointerException whose message ends with that id's resource name. Otherwise it builds the
 * binding through the private constructor, and every field stays fixed to the views found in that
 * one call.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class DialogDownloadConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout btnFastl;

  @NonNull public final ImageView cancelDownload;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull public final LinearLayout dialogLayout;

  @NonNull public final TextView dialogTitle;

  @NonNull public final ImageView editFileName;

  @NonNull public final TextView fastDownloadDesc;

  @NonNull public final TextView firstRowMessageName;

  @NonNull public final EditText firstRowMessageValue;

  @NonNull public final LinearLayout secondRowMessage;

  @NonNull public final TextView secondRowMessageName;

  @NonNull public final TextView secondRowMessageValue;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogDownloadConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnFastl, @NonNull ImageView cancelDownload,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull ImageView editFileName, @NonNull TextView fastDownloadDesc,
      @NonNull TextView firstRowMessageName, @NonNull EditText firstRowMessageValue,
      @NonNull LinearLayout secondRowMessage, @NonNull TextView secondRowMessageName,
      @NonNull TextView secondRowMessageValue) {
    this.rootView = rootView;
    this.btnFastl = btnFastl;
    this.cancelDownload = cancelDownload;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.editFileName = editFileName;
    this.fastDownloadDesc = fastDownloadDesc;
    this.firstRowMessageName = firstRowMessageName;
    this.firstRowMessageValue = firstRowMessageValue;
    this.secondRowMessage = secondRowMessage;
    this.secondRowMessageName = secondRowMessageName;
    this.secondRowMessageValue = secondRowMessageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent, while
    // false keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.ourts, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each break jumps past the return to the code after this block, so that code runs only on
    // failure and skips any later lookups. The success path returns from inside the block.
    missingId: {
      id = R.id.rotbtu;
      FrameLayout btnFastl = ViewBindings.findChildViewById(rootView, id);
      if (btnFastl == null) {
        break missingId;
      }

      id = R.id.ssbr;
      ImageView cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have already passed.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.otrwrb;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.erbobob;
      ImageView editFileName = ViewBindings.findChildViewById(rootView, id);
      if (editFileName == null) {
        break missingId;
      }

      id = R.id.bosuwrbu;
      TextView fastDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (fastDownloadDesc == null) {
        break missingId;
      }

      id = R.id.rtrousbo;
      TextView firstRowMessageName = ViewBindings.findChildViewById(rootView, id);
      if (firstRowMessageName == null) {
        break missingId;
      }

      id = R.id.bwsrbtrur;
      EditText firstRowMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRowMessageValue == null) {
        break missingId;
      }

      id = R.id.boorwrrus;
      LinearLayout secondRowMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondRowMessage == null) {
        break missingId;
      }

      id = R.id.burbrwe;
      TextView secondRowMessageName = ViewBindings.findChildViewById(rootView, id);
      if (secondRowMessageName == null) {
        break missingId;
      }

      id = R.id.rsoturb;
      TextView secondRowMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (secondRowMessageValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root is cast again for the rootView
      // field.
      return new DialogDownloadConfirmBinding((LinearLayout) rootView, btnFastl, cancelDownload,
          dialogLayout, dialogTitle, editFileName, fastDownloadDesc, firstRowMessageName,
          firstRowMessageValue, secondRowMessage, secondRowMessageName, secondRowMessageValue);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with that resource name, so the message identifies which id was
    // absent from the layout.
    throw new NullPointerException(StringCipher.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
