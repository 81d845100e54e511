/*
 * Binds a layout whose root is a ScrollView to typed fields for its progress indicators, storage
 * texts, four app rows, a quiz card image and a scan button. The included item under
 * R.id.rtrrrurrs is not kept as a plain view. Instead it is wrapped in a
 * FragmentCleanFunctionItemBinding by calling that class's bind. inflate builds the layout and
 * delegates to bind, which looks up all nineteen children in a fixed order and constructs the
 * object only if every lookup succeeds. The first missing id ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.CircularProgressView;
import evlenia.useesuos;

/**
 * ViewBinding for {@code FragmentBoatCleanBinding}.
 * Binds layout R.layout.bstwsb.
 */
public final class FragmentBoatCleanBinding implements ViewBinding {

    /**
     * Unlike the other bindings in this package shown here, the root is a ScrollView; bind casts
     * to it, so a layout with a different top element fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final View appCleanLine;

    @NonNull
    public final View appCleanPoint;

    @NonNull
    public final TextView buttonDeepScan;

    /**
     * Each lookup in bind assigns to a typed local, so if the view under R.id.orroso is not a
     * CircularProgressView the assignment throws ClassCastException; the same holds for every
     * other field.
     */
    @NonNull
    public final CircularProgressView circleprogressbarSeekbar;

    @NonNull
    public final ConstraintLayout cleanBottomItem;

    /**
     * Holds the FragmentCleanFunctionItemBinding that bind creates from the view found under
     * R.id.rtrrrurrs, rather than that view itself.
     */
    @NonNull
    public final FragmentCleanFunctionItemBinding cleanJunkScan;

    @NonNull
    public final ConstraintLayout cleanStroageUsed;

    @NonNull
    public final ImageView ivCleanQuizCard;

    @NonNull
    public final TextView ivTopFiles;

    @NonNull
    public final LinearLayout llFacebook;

    @NonNull
    public final LinearLayout llTelegram;

    @NonNull
    public final LinearLayout llTiktok;

    @NonNull
    public final LinearLayout llWhatsapp;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final LinearLayout storageUsedLl;

    @NonNull
    public final TextView tvPopularAppCleaner;

    @NonNull
    public final TextView tvProgressbar;

    @NonNull
    public final TextView tvStorageSum;

    @NonNull
    public final TextView tvStorageUsed;

    /**
     * Called only from bind, with all twenty references already checked non-null; the fields are
     * final, so the set of bound views cannot change after construction.
     */
    private FragmentBoatCleanBinding(@NonNull ScrollView rootView, @NonNull View appCleanLine,
                                     @NonNull View appCleanPoint, @NonNull TextView buttonDeepScan,
                                     @NonNull CircularProgressView circleprogressbarSeekbar,
                                     @NonNull ConstraintLayout cleanBottomItem,
                                     @NonNull FragmentCleanFunctionItemBinding cleanJunkScan,
                                     @NonNull ConstraintLayout cleanStroageUsed, @NonNull ImageView ivCleanQuizCard,
                                     @NonNull TextView ivTopFiles, @NonNull LinearLayout llFacebook,
                                     @NonNull LinearLayout llTelegram, @NonNull LinearLayout llTiktok,
                                     @NonNull LinearLayout llWhatsapp, @NonNull ProgressBar progressbar,
                                     @NonNull LinearLayout storageUsedLl, @NonNull TextView tvPopularAppCleaner,
                                     @NonNull TextView tvProgressbar, @NonNull TextView tvStorageSum,
                                     @NonNull TextView tvStorageUsed) {
        this.rootView = rootView;
        this.appCleanLine = appCleanLine;
        this.appCleanPoint = appCleanPoint;
        this.buttonDeepScan = buttonDeepScan;
        this.circleprogressbarSeekbar = circleprogressbarSeekbar;
        this.cleanBottomItem = cleanBottomItem;
        this.cleanJunkScan = cleanJunkScan;
        this.cleanStroageUsed = cleanStroageUsed;
        this.ivCleanQuizCard = ivCleanQuizCard;
        this.ivTopFiles = ivTopFiles;
        this.llFacebook = llFacebook;
        this.llTelegram = llTelegram;
        this.llTiktok = llTiktok;
        this.llWhatsapp = llWhatsapp;
        this.progressbar = progressbar;
        this.storageUsedLl = storageUsedLl;
        this.tvPopularAppCleaner = tvPopularAppCleaner;
        this.tvProgressbar = tvProgressbar;
        this.tvStorageSum = tvStorageSum;
        this.tvStorageUsed = tvStorageUsed;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView passed to bind, which callers use to attach or display the whole
        // layout.
        return rootView;
    }

    @NonNull
    public static FragmentBoatCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload without parent, so the root ScrollView gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBoatCleanBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater uses parent only to create layout
        // params; the branch below does the attaching and needs parent non-null.
        View root = inflater.inflate(R.layout.bstwsb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBoatCleanBinding bind(@NonNull View rootView) {
        // Tracks the id being searched; it is assigned before each lookup so a failure leaves it
        // pointing at the missing view.
        int id;
        missingId: {
            id = R.id.errwt;
            // Lookups start with appCleanLine; if even this one is missing, id is R.id.errwt and
            // none of the other eighteen lookups run.
            View appCleanLine = ViewBindings.findChildViewById(rootView, R.id.errwt);
            // Eighteen more nested checks follow, one per child, and each level runs only when all
            // earlier lookups succeeded.
            if (appCleanLine != null) {
                id = R.id.rwowberw;
                View appCleanPoint = ViewBindings.findChildViewById(rootView, R.id.rwowberw);
                if (appCleanPoint != null) {
                    id = R.id.oouwruber;
                    TextView buttonDeepScan = ViewBindings.findChildViewById(rootView, R.id.oouwruber);
                    if (buttonDeepScan != null) {
                        id = R.id.orroso;
                        CircularProgressView circleprogressbarSeekbar = ViewBindings.findChildViewById(rootView, R.id.orroso);
                        if (circleprogressbarSeekbar != null) {
                            id = R.id.rrbrtoeo;
                            ConstraintLayout cleanBottomItem = ViewBindings.findChildViewById(rootView, R.id.rrbrtoeo);
                            if (cleanBottomItem != null) {
                                id = R.id.rtrrrurrs;
                                // The included layout is first found as a plain View under
                                // R.id.rtrrrurrs, then handed to
                                // FragmentCleanFunctionItemBinding.bind on the next line.
                                View cleanJunkScan = ViewBindings.findChildViewById(rootView, R.id.rtrrrurrs);
                                if (cleanJunkScan != null) {
                                    // This nested bind runs before the remaining lookups, so
                                    // anything it throws leaves this method before any of the
                                    // thirteen later ids are searched.
                                    FragmentCleanFunctionItemBinding cleanJunkScanBinding = FragmentCleanFunctionItemBinding.bind(cleanJunkScan);
                                    // id moves on only after the nested binding exists; until then
                                    // it still names R.id.rtrrrurrs.
                                    id = R.id.oeesrore;
                                    ConstraintLayout cleanStroageUsed = ViewBindings.findChildViewById(rootView, R.id.oeesrore);
                                    if (cleanStroageUsed != null) {
                                        id = R.id.strrobr;
                                        ImageView ivCleanQuizCard = ViewBindings.findChildViewById(rootView, R.id.strrobr);
                                        if (ivCleanQuizCard != null) {
                                            id = R.id.borr;
                                            TextView ivTopFiles = ViewBindings.findChildViewById(rootView, R.id.borr);
                                            if (ivTopFiles != null) {
                                                id = R.id.ebwtos;
                                                LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, R.id.ebwtos);
                                                // The four LinearLayout rows are checked in the
                                                // order R.id.ebwtos, R.id.rtowe, R.id.oouossr,
                                                // R.id.wobootre. For example, if only R.id.wobootre
                                                // is absent, binding gets through twelve successful
                                                // lookups and then reports R.id.wobootre.
                                                if (llFacebook != null) {
                                                    id = R.id.rtowe;
                                                    LinearLayout llTelegram = ViewBindings.findChildViewById(rootView, R.id.rtowe);
                                                    if (llTelegram != null) {
                                                        id = R.id.oouossr;
                                                        LinearLayout llTiktok = ViewBindings.findChildViewById(rootView, R.id.oouossr);
                                                        if (llTiktok != null) {
                                                            id = R.id.wobootre;
                                                            LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, R.id.wobootre);
                                                            if (llWhatsapp != null) {
                                                                id = R.id.uouw;
                                                                ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.uouw);
                                                                if (progressbar != null) {
                                                                    id = R.id.swrtbr;
                                                                    LinearLayout storageUsedLl = ViewBindings.findChildViewById(rootView, R.id.swrtbr);
                                                                    if (storageUsedLl != null) {
                                                                        id = R.id.trebr;
                                                                        TextView tvPopularAppCleaner = ViewBindings.findChildViewById(rootView, R.id.trebr);
                                                                        if (tvPopularAppCleaner != null) {
                                                                            id = R.id.rrbrebo;
                                                                            TextView tvProgressbar = ViewBindings.findChildViewById(rootView, R.id.rrbrebo);
                                                                            if (tvProgressbar != null) {
                                                                                id = R.id.ubruoesr;
                                                                                TextView tvStorageSum = ViewBindings.findChildViewById(rootView, R.id.ubruoesr);
                                                                                if (tvStorageSum != null) {
                                                                                    id = R.id.wrretur;
                                                                                    TextView tvStorageUsed = ViewBindings.findChildViewById(rootView, R.id.wrretur);
                                                                                    if (tvStorageUsed != null) {
                                                                                        // All nineteen children have been resolved; for
                                                                                        // cleanJunkScan the nested binding, not the raw
                                                                                        // view, is passed, matching the constructor's
                                                                                        // parameter type.
                                                                                        return new FragmentBoatCleanBinding((ScrollView) rootView, appCleanLine,
                                                                                                appCleanPoint, buttonDeepScan, circleprogressbarSeekbar, cleanBottomItem,
                                                                                                cleanJunkScanBinding, cleanStroageUsed, ivCleanQuizCard, ivTopFiles,
                                                                                                llFacebook, llTelegram, llTiktok, llWhatsapp, progressbar, storageUsedLl,
                                                                                                tvPopularAppCleaner, tvProgressbar, tvStorageSum, tvStorageUsed);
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
                                }
                            }
                        }
                    }
                }
            }
            // Reached only through a failed check; success returns from inside the block.
            break missingId;
        }
        // Converts the saved id into its full resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message is the string returned by useesuos.rrwsrrtt with the missing resource name
        // appended.
        throw new NullPointerException(useesuos.rrwsrrtt(new byte[]{}, new byte[]{}).concat(missingIdName));
    }
}
