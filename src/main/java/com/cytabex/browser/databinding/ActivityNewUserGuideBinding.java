/*
 * Binds the new-user guide layout, a LinearLayout root holding one FragmentContainerView. Either
 * inflate overload inflates the layout, and bind then resolves that single child.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytabex.browser.R;

import evlenia.StringCipher;

public final class ActivityNewUserGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child that bind looks up; binding fails if it is absent.
     */
    @NonNull
    public final FragmentContainerView fragment;

    private ActivityNewUserGuideBinding(@NonNull LinearLayout rootView,
                                        @NonNull FragmentContainerView fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wtut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserGuideBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With just one lookup, a break here always means R.id.oe was not found, so its name is
        // the one the exception carries.
        missingId: {
            id = R.id.oe;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityNewUserGuideBinding((LinearLayout) rootView, fragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
