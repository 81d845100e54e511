package com.cytabex.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytabex.browser.databinding.AddBookmarkSuccessBinding;

/** The tip shown for a while after a page is bookmarked; its edit button opens the bookmark editor. */
public class AddBookmarkSuccessView extends FrameLayout {

    public static final long SHOW_TIME_MS = 3000;

    public final AddBookmarkSuccessBinding binding;
    public final Runnable hideAction = () -> setVisibility(GONE);

    public AddBookmarkSuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = AddBookmarkSuccessBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public void show() {
        removeCallbacks(hideAction);
        setVisibility(VISIBLE);
        postDelayed(hideAction, SHOW_TIME_MS);
    }

    public void setOnEditClickListener(View.OnClickListener listener) {
        binding.editGo.setOnClickListener(v -> {
            hideAction.run();
            listener.onClick(v);
        });
    }
}
