/*
 * Binds the power-about screen: a LinearLayout root with a title bar made of a back image, a title
 * text and their containing layout, plus three ConstraintLayout setting rows. inflate inflates the
 * layout and passes the root to bind. bind resolves the six children by id in declaration order
 * and returns a binding only when all are present; otherwise it throws on the first missing id.
 * Callers then use the public fields directly, and getRoot returns the LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivityPowerAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three setting rows are typed ConstraintLayout. findChildViewById returns a generic type,
     * so a view of another class under one of these ids fails with ClassCastException at the
     * assignment in bind.
     */
    @NonNull
    public final ConstraintLayout settingAdPrivacyOptions;

    @NonNull
    public final ConstraintLayout settingPrivacyPolicyLayout;

    @NonNull
    public final ConstraintLayout settingServiceLayout;

    /**
     * These three fields form the title bar: the back image, the containing layout and the title
     * text.
     */
    @NonNull
    public final AppCompatImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final AppCompatTextView titleTv;

    private ActivityPowerAboutBinding(@NonNull LinearLayout rootView,
                                      @NonNull ConstraintLayout settingAdPrivacyOptions,
                                      @NonNull ConstraintLayout settingPrivacyPolicyLayout,
                                      @NonNull ConstraintLayout settingServiceLayout,
                                      @NonNull AppCompatImageView titleBack,
                                      @NonNull ConstraintLayout titleLayout,
                                      @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.settingAdPrivacyOptions = settingAdPrivacyOptions;
        this.settingPrivacyPolicyLayout = settingPrivacyPolicyLayout;
        this.settingServiceLayout = settingServiceLayout;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerAboutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. addView below attaches the root
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.toooo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the lookup in progress, running from settingAdPrivacyOptions first to
        // titleTv last. If both settingServiceLayout and titleTv are missing, the exception names
        // the settingServiceLayout id, because that lookup breaks first.
        missingId: {
            id = R.id.rrtrr;
            ConstraintLayout settingAdPrivacyOptions = ViewBindings.findChildViewById(rootView, id);
            if (settingAdPrivacyOptions == null) {
                break missingId;
            }

            id = R.id.rssootbt;
            ConstraintLayout settingPrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingPrivacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.ewobbtso;
            ConstraintLayout settingServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingServiceLayout == null) {
                break missingId;
            }

            id = R.id.rbrt;
            AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.wbsreeb;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rwboubrwb;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Every local is non-null by this point, which matches the @NonNull constructor
            // parameters. The root cast throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new ActivityPowerAboutBinding((LinearLayout) rootView, settingAdPrivacyOptions,
                    settingPrivacyPolicyLayout, settingServiceLayout, titleBack, titleLayout, titleTv);
        }
        // Only a break gets here; the resource name of the failed id is appended to the decoded
        // prefix for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
