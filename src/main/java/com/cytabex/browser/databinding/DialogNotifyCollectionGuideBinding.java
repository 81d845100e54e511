/*
 * Binds a layout made of a ConstraintLayout root with title and bottom containers, a background
 * view, a back icon, a tip text, a top view and a button. inflate creates the layout and passes
 * its root to bind. bind resolves the seven children by id in a fixed order and constructs the
 * binding only when none is missing. A missing child ends binding with a NullPointerException
 * whose message ends with that child's resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.useesuos;

/**
 * ViewBinding for {@code DialogNotifyCollectionGuideBinding}.
 * Binds layout R.layout.tow.
 */
public final class DialogNotifyCollectionGuideBinding implements ViewBinding {

    /**
     * getRoot returns this so callers can attach or show the whole layout; bind casts the given
     * root to ConstraintLayout, which throws ClassCastException for any other root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final View guideBgView;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatTextView notificationInterceptTip;

    @NonNull
    public final ConstraintLayout titleCl;

    /**
     * Looked up under R.id.rewt, the same id that DialogGuideFloatWindowNotifyBinding uses for its
     * topView.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatButton tryNowBtn;

    private DialogNotifyCollectionGuideBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout bottomCl, @NonNull View guideBgView,
                                               @NonNull AppCompatImageView icBack,
                                               @NonNull AppCompatTextView notificationInterceptTip,
                                               @NonNull ConstraintLayout titleCl, @NonNull View topView,
                                               @NonNull AppCompatButton tryNowBtn) {
        this.rootView = rootView;
        this.bottomCl = bottomCl;
        this.guideBgView = guideBgView;
        this.icBack = icBack;
        this.notificationInterceptTip = notificationInterceptTip;
        this.titleCl = titleCl;
        this.topView = topView;
        this.tryNowBtn = tryNowBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotifyCollectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, leaving the caller to add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotifyCollectionGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent only supplies layout params here; the third argument is always
        // false, so attachToParent alone decides attachment.
        View root = inflater.inflate(R.layout.tow, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotifyCollectionGuideBinding bind(@NonNull View rootView) {
        // Updated before every lookup so it names the view whose lookup failed when control leaves
        // the labeled block.
        int id;
        missingId: {
            id = R.id.sbru;
            ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, R.id.sbru);
            // The lookup order is bottomCl, guideBgView, icBack, notificationInterceptTip,
            // titleCl, topView, tryNowBtn, and only the first missing view is reported. For
            // example, a layout lacking both R.id.owob and R.id.oobobbu reports R.id.owob.
            if (bottomCl != null) {
                id = R.id.tobsuwrtb;
                View guideBgView = ViewBindings.findChildViewById(rootView, R.id.tobsuwrtb);
                if (guideBgView != null) {
                    id = R.id.owob;
                    AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, R.id.owob);
                    if (icBack != null) {
                        id = R.id.usowtbrrr;
                        AppCompatTextView notificationInterceptTip = ViewBindings.findChildViewById(rootView, R.id.usowtbrrr);
                        if (notificationInterceptTip != null) {
                            id = R.id.brre;
                            ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, R.id.brre);
                            if (titleCl != null) {
                                id = R.id.rewt;
                                View topView = ViewBindings.findChildViewById(rootView, R.id.rewt);
                                if (topView != null) {
                                    id = R.id.oobobbu;
                                    AppCompatButton tryNowBtn = ViewBindings.findChildViewById(rootView, R.id.oobobbu);
                                    if (tryNowBtn != null) {
                                        // Every local here has passed its null check, which is
                                        // what keeps the constructor's parameters non-null.
                                        return new DialogNotifyCollectionGuideBinding((ConstraintLayout) rootView, bottomCl,
                                                guideBgView, icBack, notificationInterceptTip, titleCl, topView, tryNowBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check; success returns from inside the block.
            break missingId;
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message is the string returned by useesuos.rrwsrrtt with the missing resource name
        // appended.
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingIdName));
    }
}
