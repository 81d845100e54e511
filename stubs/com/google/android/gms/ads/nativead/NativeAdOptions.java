// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4;
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private final int mediaAspectRatio;
    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;

    NativeAdOptions(Builder builder) {
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public static final class Builder {
        int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
        int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        VideoOptions videoOptions;

        @NonNull
        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        @NonNull
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
