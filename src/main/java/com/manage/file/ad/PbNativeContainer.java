/*
 * Adds no behaviour of its own: each of the three constructors passes its arguments straight to
 * BaseNativeContainer, so the view can be built from code or inflated from XML, with or without a
 * default style attribute.
 */
package com.manage.file.ad;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evlenia.BaseNativeContainer;

public class PbNativeContainer extends BaseNativeContainer {
    public PbNativeContainer(@NonNull Context context) {
        super(context);
    }

    public PbNativeContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PbNativeContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
