/*
 * Binds the dialog layout R.layout.wooborro, rooted in a ConstraintLayout, and exposes ten child
 * views as final fields, including a CountDownView from the app's quiz widgets. inflate builds the
 * view tree and forwards its root to bind. bind looks the ten children up in a fixed order and
 * builds the instance through the private constructor only after all succeed. Any missing child
 * stops the lookups and raises an exception carrying that child's resource name.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;
import com.manage.file.answer_questions.widget.CountDownView;

import evlenia.StringCipher;

public final class DialogQuizResurrectionBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot as a ConstraintLayout; bind casts the passed view to
     * that type once every child is found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countDownTime;

    @NonNull
    public final CountDownView countDownView;

    @NonNull
    public final LinearLayout goldLayout;

    @NonNull
    public final TextView goldTv;

    @NonNull
    public final TextView noThanks;

    @NonNull
    public final TextView recoveryBtn;

    @NonNull
    public final TextView recoveryTypeAd;

    @NonNull
    public final TextView recoveryTypeCoin;

    @NonNull
    public final LinearLayout recoveryTypeCoinLayout;

    @NonNull
    public final TextView resurrectionTip;

    private DialogQuizResurrectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countDownTime, @NonNull CountDownView countDownView,
            @NonNull LinearLayout goldLayout, @NonNull TextView goldTv,
            @NonNull TextView noThanks, @NonNull TextView recoveryBtn,
            @NonNull TextView recoveryTypeAd, @NonNull TextView recoveryTypeCoin,
            @NonNull LinearLayout recoveryTypeCoinLayout, @NonNull TextView resurrectionTip) {
        this.rootView = rootView;
        this.countDownTime = countDownTime;
        this.countDownView = countDownView;
        this.goldLayout = goldLayout;
        this.goldTv = goldTv;
        this.noThanks = noThanks;
        this.recoveryBtn = recoveryBtn;
        this.recoveryTypeAd = recoveryTypeAd;
        this.recoveryTypeCoin = recoveryTypeCoin;
        this.recoveryTypeCoinLayout = recoveryTypeCoinLayout;
        this.resurrectionTip = resurrectionTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached, with no parent to resolve its layout params; the caller must add
     * it to a container itself.
     */
    @NonNull
    public static DialogQuizResurrectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuizResurrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so bind gets the ConstraintLayout root, then adds it to parent
        // on request; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wooborro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuizResurrectionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it names the first missing view; with
        // the first four views present and noThanks absent, the last five lookups are skipped and
        // noThanks's name is reported.
        missingId: {
            id = R.id.ou;
            TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
            if (countDownTime == null) {
                break missingId;
            }

            id = R.id.uboeusroo;
            // The generic lookup returns whatever view carries this id; if that view is not a
            // CountDownView, the assignment throws ClassCastException instead of reaching the null
            // check.
            CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
            if (countDownView == null) {
                break missingId;
            }

            id = R.id.orubboo;
            LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
            if (goldLayout == null) {
                break missingId;
            }

            id = R.id.besw;
            TextView goldTv = ViewBindings.findChildViewById(rootView, id);
            if (goldTv == null) {
                break missingId;
            }

            id = R.id.bsewr;
            TextView noThanks = ViewBindings.findChildViewById(rootView, id);
            if (noThanks == null) {
                break missingId;
            }

            id = R.id.rtsuuwror;
            TextView recoveryBtn = ViewBindings.findChildViewById(rootView, id);
            if (recoveryBtn == null) {
                break missingId;
            }

            id = R.id.obbs;
            TextView recoveryTypeAd = ViewBindings.findChildViewById(rootView, id);
            if (recoveryTypeAd == null) {
                break missingId;
            }

            id = R.id.rbtbbwre;
            TextView recoveryTypeCoin = ViewBindings.findChildViewById(rootView, id);
            if (recoveryTypeCoin == null) {
                break missingId;
            }

            id = R.id.burbrr;
            LinearLayout recoveryTypeCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (recoveryTypeCoinLayout == null) {
                break missingId;
            }

            id = R.id.tubrtu;
            TextView resurrectionTip = ViewBindings.findChildViewById(rootView, id);
            if (resurrectionTip == null) {
                break missingId;
            }

            return new DialogQuizResurrectionBinding((ConstraintLayout) rootView, countDownTime,
                    countDownView, goldLayout, goldTv, noThanks, recoveryBtn, recoveryTypeAd,
                    recoveryTypeCoin, recoveryTypeCoinLayout, resurrectionTip);
        }
        // Resource name of the failed id, appended to a decoded prefix to form the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
