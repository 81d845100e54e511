/*
 * Inflates the layout R.layout.euosb, or takes a view already inflated from it, and exposes its
 * children as typed final fields so that callers avoid repeated id lookups. Either inflate
 * overload funnels into bind, which looks up sixteen child ids in a fixed order and hands them,
 * with the root, to the private constructor. If any id is absent, bind throws instead of returning
 * a partly filled object. As a result, every field is non-null once an instance exists.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivityPowerCleanDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox browsingHistoryCheckbox;

    @NonNull
    public final ConstraintLayout browsingHistoryLayout;

    @NonNull
    public final CheckBox cacheCheckbox;

    @NonNull
    public final ConstraintLayout cacheLayout;

    @NonNull
    public final TextView clearDateBtn;

    @NonNull
    public final TextView clearTip;

    @NonNull
    public final ConstraintLayout contentCl;

    @NonNull
    public final CheckBox cookiesCheckbox;

    @NonNull
    public final ConstraintLayout cookiesLayout;

    @NonNull
    public final ConstraintLayout loadAdCl;

    /**
     * Not found by id. bind casts the root view itself, so this field and rootView point to one
     * instance.
     */
    @NonNull
    public final ConstraintLayout rootCl;

    @NonNull
    public final LottieAnimationView scanLoading;

    @NonNull
    public final CheckBox searchHistoryCheckbox;

    @NonNull
    public final ConstraintLayout searchHistoryLayout;

    @NonNull
    public final AppCompatImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has succeeded.
     */
    private ActivityPowerCleanDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox browsingHistoryCheckbox,
            @NonNull ConstraintLayout browsingHistoryLayout,
            @NonNull CheckBox cacheCheckbox, @NonNull ConstraintLayout cacheLayout,
            @NonNull TextView clearDateBtn, @NonNull TextView clearTip,
            @NonNull ConstraintLayout contentCl, @NonNull CheckBox cookiesCheckbox,
            @NonNull ConstraintLayout cookiesLayout, @NonNull ConstraintLayout loadAdCl,
            @NonNull ConstraintLayout rootCl, @NonNull LottieAnimationView scanLoading,
            @NonNull CheckBox searchHistoryCheckbox,
            @NonNull ConstraintLayout searchHistoryLayout, @NonNull AppCompatImageView titleBack,
            @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.browsingHistoryCheckbox = browsingHistoryCheckbox;
        this.browsingHistoryLayout = browsingHistoryLayout;
        this.cacheCheckbox = cacheCheckbox;
        this.cacheLayout = cacheLayout;
        this.clearDateBtn = clearDateBtn;
        this.clearTip = clearTip;
        this.contentCl = contentCl;
        this.cookiesCheckbox = cookiesCheckbox;
        this.cookiesLayout = cookiesLayout;
        this.loadAdCl = loadAdCl;
        this.rootCl = rootCl;
        this.scanLoading = scanLoading;
        this.searchHistoryCheckbox = searchHistoryCheckbox;
        this.searchHistoryLayout = searchHistoryLayout;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPowerCleanDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the XML root's layout_* attributes have no
        // parent from which to build LayoutParams. The caller must attach the view and set its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerCleanDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root.
        // attachToRoot is always false here, and attaching is done separately with addView. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.euosb, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerCleanDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup leaves its id in `id` and breaks out of this labeled block. Success
        // returns from inside the block. So the code after the block runs only on a missing view,
        // and it reports exactly the id that failed.
        missingId: {
            id = R.id.rbwbt;
            // findChildViewById searches the descendants of rootView, and its generic return type
            // takes the variable's declared type. A view with this id but of another class would
            // fail with a ClassCastException rather than return null.
            CheckBox browsingHistoryCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (browsingHistoryCheckbox == null) {
                break missingId;
            }

            id = R.id.orbooe;
            ConstraintLayout browsingHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (browsingHistoryLayout == null) {
                break missingId;
            }

            id = R.id.sub;
            CheckBox cacheCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cacheCheckbox == null) {
                break missingId;
            }

            id = R.id.rorrwwr;
            ConstraintLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
            if (cacheLayout == null) {
                break missingId;
            }

            id = R.id.reurro;
            TextView clearDateBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearDateBtn == null) {
                break missingId;
            }

            id = R.id.rrboeoe;
            TextView clearTip = ViewBindings.findChildViewById(rootView, id);
            if (clearTip == null) {
                break missingId;
            }

            id = R.id.bro;
            ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
            if (contentCl == null) {
                break missingId;
            }

            id = R.id.oreseo;
            CheckBox cookiesCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cookiesCheckbox == null) {
                break missingId;
            }

            id = R.id.robs;
            ConstraintLayout cookiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (cookiesLayout == null) {
                break missingId;
            }

            id = R.id.rsebbr;
            ConstraintLayout loadAdCl = ViewBindings.findChildViewById(rootView, id);
            if (loadAdCl == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout
            // fails here with a ClassCastException.
            ConstraintLayout rootCl2 = (ConstraintLayout) rootView;

            id = R.id.orrrobutr;
            LottieAnimationView scanLoading = ViewBindings.findChildViewById(rootView, id);
            if (scanLoading == null) {
                break missingId;
            }

            id = R.id.trsubb;
            CheckBox searchHistoryCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryCheckbox == null) {
                break missingId;
            }

            id = R.id.bursrwore;
            ConstraintLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryLayout == null) {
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

            // Arguments follow the constructor's parameter order. rootView and rootCl2 are the
            // same cast root view.
            return new ActivityPowerCleanDataBinding((ConstraintLayout) rootView,
                    browsingHistoryCheckbox, browsingHistoryLayout, cacheCheckbox, cacheLayout, clearDateBtn,
                    clearTip, contentCl, cookiesCheckbox, cookiesLayout, loadAdCl, rootCl2, scanLoading,
                    searchHistoryCheckbox, searchHistoryLayout, titleBack, titleLayout, titleTv);
        }
        // `id` still holds the last id tried. For example, if the first two lookups succeed and
        // R.id.sub is missing, the break leaves id = R.id.sub, and getResourceName turns it into
        // the "package:type/entry" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the decoded prefix with the resource name of the missing view
        // appended.
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
