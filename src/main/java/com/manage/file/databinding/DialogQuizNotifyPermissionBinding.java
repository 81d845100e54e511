/*
 * Binds the dialog layout R.layout.wsrto and exposes its three text views as final fields. The
 * inflate overloads create the view tree and call bind, which finds each child under the root.
 * bind returns a binding only when all three exist and otherwise throws with the missing id's
 * resource name.
 */
package com.manage.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manage.file.R;

import evlenia.StringCipher;

public final class DialogQuizNotifyPermissionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView continueTv;

    @NonNull
    public final TextView tipsTitle;

    private DialogQuizNotifyPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView continueTv,
            @NonNull TextView tipsTitle) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.continueTv = continueTv;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuizNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuizNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating detached, so bind gets the layout root rather
        // than parent; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.wsrto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuizNotifyPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the same error path; id is set before
        // each lookup, so a missing continueTv leaves id on that view and tipsTitle is never
        // searched.
        missingId: {
            id = R.id.oeesrore;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.eb;
            TextView continueTv = ViewBindings.findChildViewById(rootView, id);
            if (continueTv == null) {
                break missingId;
            }

            id = R.id.rrrbrb;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // All three children were found; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new DialogQuizNotifyPermissionBinding((LinearLayout) rootView, cancelTv,
                    continueTv, tipsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
