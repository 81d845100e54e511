/*
 * Wraps the card layout R.layout.sssurbw as typed fields: a ConstraintLayout root holding six
 * CardViews, two LinearLayouts, an image and a text. inflate creates the layout and passes its
 * root to bind. bind resolves all ten children by id in field order and returns a binding only
 * when every one is present, so each field of a returned binding is non-null. A missing child ends
 * bind with a NullPointerException whose message ends with that child's resource name.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class CustromRocketClearCardBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView batteryCard;

  @NonNull
  public final CardView gameCard;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final LinearLayout line2Ll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CardView privacyCard;

  @NonNull
  public final CardView processCard;

  @NonNull
  public final CardView quizCard;

  @NonNull
  public final CardView trafficCard;

  @NonNull
  public final TextView tvTraffic;

  private CustromRocketClearCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView batteryCard, @NonNull CardView gameCard, @NonNull ImageView ivTraffic,
      @NonNull LinearLayout line2Ll, @NonNull LinearLayout llTop, @NonNull CardView privacyCard,
      @NonNull CardView processCard, @NonNull CardView quizCard, @NonNull CardView trafficCard,
      @NonNull TextView tvTraffic) {
    this.rootView = rootView;
    this.batteryCard = batteryCard;
    this.gameCard = gameCard;
    this.ivTraffic = ivTraffic;
    this.line2Ll = line2Ll;
    this.llTop = llTop;
    this.privacyCard = privacyCard;
    this.processCard = processCard;
    this.quizCard = quizCard;
    this.trafficCard = trafficCard;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustromRocketClearCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params; the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustromRocketClearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.sssurbw, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustromRocketClearCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break, it names the first child not found;
    // the children after it are not searched.
    missingId: {
      id = R.id.boeeu;
      // findChildViewById looks through the root's children and their descendants, so an id set on
      // the root itself would not match here.
      CardView batteryCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryCard == null) {
        break missingId;
      }

      id = R.id.ssbws;
      CardView gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.rrbrbostb;
      ImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.borsrbsr;
      LinearLayout line2Ll = ViewBindings.findChildViewById(rootView, id);
      if (line2Ll == null) {
        break missingId;
      }

      id = R.id.eubotrtss;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.oswstrb;
      CardView privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.suoorouu;
      CardView processCard = ViewBindings.findChildViewById(rootView, id);
      if (processCard == null) {
        break missingId;
      }

      id = R.id.tuosr;
      CardView quizCard = ViewBindings.findChildViewById(rootView, id);
      if (quizCard == null) {
        break missingId;
      }

      id = R.id.owerrb;
      CardView trafficCard = ViewBindings.findChildViewById(rootView, id);
      if (trafficCard == null) {
        break missingId;
      }

      id = R.id.wusbsr;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new CustromRocketClearCardBinding((ConstraintLayout) rootView, batteryCard, gameCard,
          ivTraffic, line2Ll, llTop, privacyCard, processCard, quizCard, trafficCard, tvTraffic);
    }
    // Only reached through a break; the resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
