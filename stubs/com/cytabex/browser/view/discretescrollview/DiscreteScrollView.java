// Stand-in for the discrete-scrollview library (not served here), under the package the app names it in.
package com.cytabex.browser.view.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The list of the power tab page: a RecyclerView as its layout declares it. */
public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(@NonNull Context context) {
        super(context);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
