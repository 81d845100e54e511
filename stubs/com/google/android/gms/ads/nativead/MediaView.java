// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(@NonNull Context context) {
        super(context);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(@Nullable MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
