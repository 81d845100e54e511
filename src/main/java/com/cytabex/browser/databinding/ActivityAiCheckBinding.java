/*
 * Binds the views of layout R.layout.oeoo, an eighteen-view screen, to typed public fields.
 * inflate builds the tree and passes its root to bind. bind fetches seventeen children one by one
 * and takes the root itself as the parent view, then calls the private constructor with all of
 * them. The first id that cannot be found ends binding with a NullPointerException carrying that
 * id's resource name. No binding is ever returned with a null field.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;
import com.cytabex.browser.view.ExpandableCard;
import com.cytabex.browser.view.GradientCircleView;
import com.cytabex.browser.view.ReportItemView;
import com.manage.file.widget.BaseTitle;

import evlenia.StringCipher;

public final class ActivityAiCheckBinding implements ViewBinding {
    /**
     * Root view; the same object as parent, because bind casts the passed root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ExpandableCard aiCheckReport;
    @NonNull
    public final ReportItemView cardBattery;
    @NonNull
    public final ReportItemView cardNetWork;
    @NonNull
    public final ReportItemView cardPrivacy;
    @NonNull
    public final ReportItemView cardProcess;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final LottieAnimationView lottie;
    /**
     * Not looked up by id: bind assigns the root view here, so parent and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final GradientCircleView scoreView;
    @NonNull
    public final BaseTitle titleLl;
    @NonNull
    public final TextView tvDeviceCore;
    @NonNull
    public final TextView tvDeviceCpu;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final AppCompatTextView tvScanning;
    @NonNull
    public final AppCompatTextView tvScanningDesc;
    @NonNull
    public final TextView tvScreenOnTime;
    @NonNull
    public final TextView tvSleepTime;

    /**
     * Stores every view exactly as bind passes it. It is private, so bind is the only way to build
     * a binding, and bind only calls it once every lookup has succeeded.
     */
    private ActivityAiCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableCard aiCheckReport,
                                   @NonNull ReportItemView cardBattery, @NonNull ReportItemView cardNetWork, @NonNull ReportItemView cardPrivacy,
                                   @NonNull ReportItemView cardProcess, @NonNull NestedScrollView content, @NonNull ImageView ivDevice,
                                   @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout parent,
                                   @NonNull GradientCircleView scoreView, @NonNull BaseTitle titleLl, @NonNull TextView tvDeviceCore,
                                   @NonNull TextView tvDeviceCpu, @NonNull TextView tvDeviceName, @NonNull AppCompatTextView tvScanning,
                                   @NonNull AppCompatTextView tvScanningDesc, @NonNull TextView tvScreenOnTime, @NonNull TextView tvSleepTime) {
        this.rootView = rootView;
        this.aiCheckReport = aiCheckReport;
        this.cardBattery = cardBattery;
        this.cardNetWork = cardNetWork;
        this.cardPrivacy = cardPrivacy;
        this.cardProcess = cardProcess;
        this.content = content;
        this.ivDevice = ivDevice;
        this.lottie = lottie;
        this.parent = parent;
        this.scoreView = scoreView;
        this.titleLl = titleLl;
        this.tvDeviceCore = tvDeviceCore;
        this.tvDeviceCpu = tvDeviceCpu;
        this.tvDeviceName = tvDeviceName;
        this.tvScanning = tvScanning;
        this.tvScanningDesc = tvScanningDesc;
        this.tvScreenOnTime = tvScreenOnTime;
        this.tvSleepTime = tvSleepTime;
    }

    /**
     * Returns the ConstraintLayout that the layout inflated, or the view given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout params from the XML are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and handled manually below, so the returned root
        // is always the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.oeoo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiCheckBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Runs the lookups in a fixed order and sets id before each one. A break therefore leaves
        // the first missing view's id behind. For example, if both rbwbroorw (tvDeviceCpu) and
        // trowos (tvSleepTime) are absent, the loop stops at rbwbroorw, and only that name appears
        // in the exception.
        missingId: {
            id = R.id.or;
            // findChildViewById is generic, so its result is cast to the declared variable type. A
            // view of a different class under this id throws ClassCastException rather than the
            // missing-id exception.
            ExpandableCard aiCheckReport = ViewBindings.findChildViewById(rootView, id);
            if (aiCheckReport == null) {
                break missingId;
            }

            // The four ReportItemView cards each have their own id, so each can be reported
            // missing separately.
            id = R.id.uob;
            ReportItemView cardBattery = ViewBindings.findChildViewById(rootView, id);
            if (cardBattery == null) {
                break missingId;
            }

            id = R.id.rbtbb;
            ReportItemView cardNetWork = ViewBindings.findChildViewById(rootView, id);
            if (cardNetWork == null) {
                break missingId;
            }

            id = R.id.boruuo;
            ReportItemView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cardPrivacy == null) {
                break missingId;
            }

            id = R.id.brbb;
            ReportItemView cardProcess = ViewBindings.findChildViewById(rootView, id);
            if (cardProcess == null) {
                break missingId;
            }

            id = R.id.ourb;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rwerrtrt;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.us;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            // Taken straight from the root without a lookup, so it sits between the lottie and
            // scoreView checks without adding a failure case.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.owubsro;
            GradientCircleView scoreView = ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            id = R.id.bbwoostot;
            BaseTitle titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R.id.uoroseu;
            TextView tvDeviceCore = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCore == null) {
                break missingId;
            }

            id = R.id.rbwbroorw;
            TextView tvDeviceCpu = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCpu == null) {
                break missingId;
            }

            id = R.id.rtrowwers;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // Two lookups expect AppCompatTextView rather than TextView; a plain TextView under
            // these ids fails the generic cast.
            id = R.id.oebrrw;
            AppCompatTextView tvScanning = ViewBindings.findChildViewById(rootView, id);
            if (tvScanning == null) {
                break missingId;
            }

            id = R.id.rbrrbw;
            AppCompatTextView tvScanningDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvScanningDesc == null) {
                break missingId;
            }

            id = R.id.srrrubour;
            TextView tvScreenOnTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenOnTime == null) {
                break missingId;
            }

            id = R.id.trowos;
            TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTime == null) {
                break missingId;
            }

            // Only reached when all seventeen lookups returned non-null. The root is cast to
            // ConstraintLayout once more here, just as it was for parent.
            return new ActivityAiCheckBinding((ConstraintLayout) rootView, aiCheckReport, cardBattery, cardNetWork, cardPrivacy,
                    cardProcess, content, ivDevice, lottie, parent, scoreView, titleLl, tvDeviceCore, tvDeviceCpu,
                    tvDeviceName, tvScanning, tvScanningDesc, tvScreenOnTime, tvSleepTime);
        }
        // getResourceName expands the stored id into its full resource name, which is appended to
        // the decoded text as the message of the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
