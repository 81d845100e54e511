/*
 * Maps the R.layout.sbort layout to fields: four TextViews, a constraint Group, an ImageView, a
 * LinearLayout, four LottieAnimationViews, a BaseTitle, a plain View and the ConstraintLayout
 * root. The inflate overloads create the tree and delegate to bind, which walks thirteen ids in a
 * fixed order. bind constructs the binding only when every id resolves. rootView and rootLayout
 * end up as the same ConstraintLayout, so changes made through either field affect the same view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.StringCipher;

public final class ActivityProcessClearBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView boostCompleteTips1;

    @NonNull
    public final TextView boostCompleteTips2;

    @NonNull
    public final TextView boostScanning;

    /**
     * A ConstraintLayout Group is a helper rather than a container: it holds references to other
     * views by id, and setting its visibility applies to the views it references.
     */
    @NonNull
    public final Group completeLayout;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final LinearLayout llKillingProcess;

    @NonNull
    public final LottieAnimationView lottieComplete;

    @NonNull
    public final LottieAnimationView lottieFly;

    @NonNull
    public final LottieAnimationView lottieKilling;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind casts the view found at R.id.rruwouwur to BaseTitle from com.manage.file.widget, so the
     * layout must use that class at that id.
     */
    @NonNull
    public final BaseTitle titleLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvCleanProcess;

    /**
     * Fifteen parameters in field declaration order. constraintLayout and constraintLayout2
     * receive the same object from bind, and the view parameter accepts any View class.
     */
    private ActivityProcessClearBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Group group, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieAnimationView2, @NonNull LottieAnimationView lottieAnimationView3, @NonNull LottieAnimationView lottieAnimationView4, @NonNull ConstraintLayout constraintLayout2, @NonNull BaseTitle baseTitle, @NonNull View view, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.boostCompleteTips1 = textView;
        this.boostCompleteTips2 = textView2;
        this.boostScanning = textView3;
        this.completeLayout = group;
        this.ivAppIcon = imageView;
        this.llKillingProcess = linearLayout;
        this.lottieComplete = lottieAnimationView;
        this.lottieFly = lottieAnimationView2;
        this.lottieKilling = lottieAnimationView3;
        this.lottieView = lottieAnimationView4;
        this.rootLayout = constraintLayout2;
        this.titleLayout = baseTitle;
        this.topView = view;
        this.tvCleanProcess = textView4;
    }

    /**
     * The nesting depth equals the number of required children. Each level first sets i to the
     * next id and then tests the result, so the throw after the chain reports exactly the first id
     * that was not found. Tracing a layout that lacks R.id.oroo: the first five lookups succeed, i
     * becomes R.id.oroo, the LinearLayout check fails, and the message ends with that resource
     * name while the remaining seven ids go unsearched.
     */
    @NonNull
    public static ActivityProcessClearBinding bind(@NonNull View view) {
        int i = R.id.rrwsbo;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.bbrureub;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.eorw;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.eosruro;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = R.id.uworo;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.oroo;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.ebrtw;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                if (lottieAnimationView != null) {
                                    i = R.id.rrotsrtbu;
                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                    if (lottieAnimationView2 != null) {
                                        i = R.id.twrwwrb;
                                        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                        if (lottieAnimationView3 != null) {
                                            // R.id.oubotu is the same id that
                                            // ActivityMediaGuideLayoutBinding binds as its Lottie
                                            // view, so both layouts use this one resource id for a
                                            // LottieAnimationView.
                                            i = R.id.oubotu;
                                            LottieAnimationView lottieAnimationView4 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                            if (lottieAnimationView4 != null) {
                                                // The root cast sits mid-chain, so a wrong root type
                                                // fails here with ClassCastException after ten
                                                // successful lookups but before the last three.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                i = R.id.rruwouwur;
                                                BaseTitle baseTitle = (BaseTitle) ViewBindings.findChildViewById(view, i);
                                                if (baseTitle != null) {
                                                    i = R.id.ruowor;
                                                    // Kept as an untyped View, so whatever class carries
                                                    // R.id.ruowor is accepted and only its presence is
                                                    // checked.
                                                    View viewById = ViewBindings.findChildViewById(view, i);
                                                    if (viewById != null) {
                                                        i = R.id.btruootre;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            return new ActivityProcessClearBinding(constraintLayout, textView, textView2, textView3, group, imageView, linearLayout, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, lottieAnimationView4, constraintLayout, baseTitle, viewById, textView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is StringCipher.decode's result joined with getResourceName(i).
        // getResourceName needs a real resource id, and i is only ever assigned from R.id
        // constants.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityProcessClearBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false so that bind receives the layout root rather than
     * viewGroup. Attaching is done by hand afterwards, only when z is true.
     */
    @NonNull
    public static ActivityProcessClearBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.sbort, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
