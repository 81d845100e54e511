package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a Kwai interstitial loader reports to: the load listener and the show listener. */
public final class InterstitialAdLoaderConfig {

    @NonNull
    public final KwaiAdLoadListener<? super KwaiInterstitialResult> loadListener;
    @Nullable
    public final KwaiAdListener adListener;

    InterstitialAdLoaderConfig(Builder builder) {
        this.loadListener = builder.loadListener;
        this.adListener = builder.adListener;
    }

    public static final class Builder {
        private final KwaiAdLoadListener<? super KwaiInterstitialResult> loadListener;
        private KwaiAdListener adListener;

        public Builder(@NonNull KwaiAdLoadListener<? super KwaiInterstitialResult> loadListener) {
            this.loadListener = loadListener;
        }

        public Builder setListener(@Nullable KwaiAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialAdLoaderConfig build() {
            return new InterstitialAdLoaderConfig(this);
        }
    }
}
