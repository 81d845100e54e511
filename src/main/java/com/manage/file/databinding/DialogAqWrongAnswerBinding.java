/*
 * Builds the typed view holder for the dialog_aq_wrong_answer layout, which has nineteen named
 * views. These include text views, images, two LinearLayouts, ConstraintLayout containers and two
 * ConstraintLayout Group helpers. inflate creates the view tree from the layout resource and hands
 * the root to bind. bind searches the ids one by one in alphabetical order and builds the binding
 * only when every one is found. On the first miss it throws a NullPointerException whose message
 * ends with that id's resource name. All fields are final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogAqWrongAnswerBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to ConstraintLayout, so another root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  /**
   * Plain View here, so the count_down_view id may hold any view class in this layout. Ids are
   * shared across layouts, but the search is limited to this root, so another layout's
   * count_down_view of a different class does not conflict.
   */
  @NonNull
  public final View countDownView;

  @NonNull
  public final TextView failedQuit;

  /**
   * Typed as ConstraintLayout, unlike upTryAgain, which is a TextView. The layout must keep
   * failed_try_again a ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout failedTryAgain;

  @NonNull
  public final ConstraintLayout failedTryAgainAd;

  @NonNull
  public final TextView failedTryAgainAdCoin;

  @NonNull
  public final ConstraintLayout goldLayout;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final ImageView levelStateImg;

  @NonNull
  public final TextView levelTipTv;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAd;

  /**
   * A ConstraintLayout Group is a helper that points at other views by id. Changing a Group's
   * visibility changes all the views it lists, so upFailedLayout and upSuccessLayout can each show
   * or hide a set of views together.
   */
  @NonNull
  public final Group upFailedLayout;

  @NonNull
  public final Group upSuccessLayout;

  @NonNull
  public final TextView upTryAgain;

  @NonNull
  public final ConstraintLayout upTryAgainAd;

  @NonNull
  public final TextView upTryAgainAdCoin;

  /**
   * Takes the root plus all nineteen views in the same order bind finds them. Only bind calls it,
   * and only after every lookup returned a view.
   */
  private DialogAqWrongAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinIcon, @NonNull View countDownView, @NonNull TextView failedQuit,
      @NonNull ConstraintLayout failedTryAgain, @NonNull ConstraintLayout failedTryAgainAd,
      @NonNull TextView failedTryAgainAdCoin, @NonNull ConstraintLayout goldLayout,
      @NonNull TextView goldTv, @NonNull ImageView levelStateImg, @NonNull TextView levelTipTv,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llCoin, @NonNull View topView,
      @NonNull TextView tvAd, @NonNull Group upFailedLayout, @NonNull Group upSuccessLayout,
      @NonNull TextView upTryAgain, @NonNull ConstraintLayout upTryAgainAd,
      @NonNull TextView upTryAgainAdCoin) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.countDownView = countDownView;
    this.failedQuit = failedQuit;
    this.failedTryAgain = failedTryAgain;
    this.failedTryAgainAd = failedTryAgainAd;
    this.failedTryAgainAdCoin = failedTryAgainAdCoin;
    this.goldLayout = goldLayout;
    this.goldTv = goldTv;
    this.levelStateImg = levelStateImg;
    this.levelTipTv = levelTipTv;
    this.llAd = llAd;
    this.llCoin = llCoin;
    this.topView = topView;
    this.tvAd = tvAd;
    this.upFailedLayout = upFailedLayout;
    this.upSuccessLayout = upSuccessLayout;
    this.upTryAgain = upTryAgain;
    this.upTryAgainAd = upTryAgainAd;
    this.upTryAgainAdCoin = upTryAgainAdCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no container layout params.
   */
  @NonNull
  public static DialogAqWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the return value is the layout root
    // rather than the parent. The root is then added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_aq_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqWrongAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Leaves with the id of the first child view that cannot be found.
    missingId: {
      // The nineteen lookups run in alphabetical id order and stop at the first null. If coin_icon
      // through gold_tv are all found but level_state_img is missing, id holds
      // R.id.level_state_img and the ten later ids are never searched.
      id = R.id.coin_icon;
      // findChildViewById looks through every descendant of rootView and returns null on no match.
      // A match of the wrong class throws ClassCastException at this assignment instead.
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      View countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.failed_quit;
      TextView failedQuit = ViewBindings.findChildViewById(rootView, id);
      if (failedQuit == null) {
        break missingId;
      }

      id = R.id.failed_try_again;
      // The cast here requires failed_try_again to be a ConstraintLayout in the layout, not a text
      // or button view.
      ConstraintLayout failedTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (failedTryAgain == null) {
        break missingId;
      }

      id = R.id.failed_try_again_ad;
      ConstraintLayout failedTryAgainAd = ViewBindings.findChildViewById(rootView, id);
      if (failedTryAgainAd == null) {
        break missingId;
      }

      id = R.id.failed_try_again_ad_coin;
      TextView failedTryAgainAdCoin = ViewBindings.findChildViewById(rootView, id);
      if (failedTryAgainAdCoin == null) {
        break missingId;
      }

      id = R.id.gold_layout;
      ConstraintLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.level_state_img;
      ImageView levelStateImg = ViewBindings.findChildViewById(rootView, id);
      if (levelStateImg == null) {
        break missingId;
      }

      id = R.id.level_tip_tv;
      TextView levelTipTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.up_failed_layout;
      // Group views are looked up like any other child, so they must have their own ids inside
      // this root.
      Group upFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (upFailedLayout == null) {
        break missingId;
      }

      id = R.id.up_success_layout;
      Group upSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (upSuccessLayout == null) {
        break missingId;
      }

      id = R.id.up_try_again;
      TextView upTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (upTryAgain == null) {
        break missingId;
      }

      id = R.id.up_try_again_ad;
      ConstraintLayout upTryAgainAd = ViewBindings.findChildViewById(rootView, id);
      if (upTryAgainAd == null) {
        break missingId;
      }

      id = R.id.up_try_again_ad_coin;
      TextView upTryAgainAdCoin = ViewBindings.findChildViewById(rootView, id);
      if (upTryAgainAdCoin == null) {
        break missingId;
      }

      // Every field was found, so none of the @NonNull fields is null. The root cast here is the
      // only check on the root's class.
      return new DialogAqWrongAnswerBinding((ConstraintLayout) rootView, coinIcon, countDownView,
          failedQuit, failedTryAgain, failedTryAgainAd, failedTryAgainAdCoin, goldLayout, goldTv,
          levelStateImg, levelTipTv, llAd, llCoin, topView, tvAd, upFailedLayout, upSuccessLayout,
          upTryAgain, upTryAgainAd, upTryAgainAdCoin);
    }
    // Converts the id left from the failed step into package:type/entry form, for example ending
    // in id/up_try_again_ad_coin, and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
