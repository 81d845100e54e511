/*
 * Adds no behaviour of its own: each of the three constructors passes its arguments straight to
 * BaseMediaContainer, so the view can be built from code or inflated from XML, with or without a
 * default style attribute.
 */
package com.manage.file.ad;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evlenia.BaseMediaContainer;

public class PbMediaContainer extends BaseMediaContainer {
    public PbMediaContainer(@NonNull Context context) {
        super(context);
    }

    public PbMediaContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PbMediaContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
