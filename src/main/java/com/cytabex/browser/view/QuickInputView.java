/*
 * Offers a row of preset text buttons. Construction inflates the layout and makes this view the
 * click handler of four of its children, and each click passes the clicked view's text to the
 * registered listener.
 */
package com.cytabex.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytabex.browser.R;

public class QuickInputView extends FrameLayout implements View.OnClickListener {

    public interface OnQuickInputClickListener {
        void onInputSelected(String text);
    }

    public OnQuickInputClickListener listener = null;

    public QuickInputView(@NonNull Context context) {
        this(context, null);
    }

    public QuickInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QuickInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.rrrottsw, this);
        bindClickListeners();
    }

    /**
     * Must run after the layout is inflated, or findViewById would find none of these ids.
     */
    public final void bindClickListeners() {
        findViewById(R.id.brew).setOnClickListener(this);
        findViewById(R.id.eboowub).setOnClickListener(this);
        findViewById(R.id.orwurr).setOnClickListener(this);
        findViewById(R.id.srou).setOnClickListener(this);
    }

    public void setOnQuickInputClickListener(OnQuickInputClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set, and a clicked view that is not a TextView
        // sends nothing.
        if (listener != null && v instanceof TextView) {
            listener.onInputSelected(((TextView) v).getText().toString());
        }
    }
}
