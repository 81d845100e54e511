package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a Kwai rewarded-video loader reports to: the load listener and the show listener. */
public final class RewardAdConfig {

    @NonNull
    public final KwaiAdLoadListener<? super AdResult> loadListener;
    @Nullable
    public final KwaiAdListener adListener;

    RewardAdConfig(Builder builder) {
        this.loadListener = builder.loadListener;
        this.adListener = builder.adListener;
    }

    public static final class Builder {
        private final KwaiAdLoadListener<? super AdResult> loadListener;
        private KwaiAdListener adListener;

        public Builder(@NonNull KwaiAdLoadListener<? super AdResult> loadListener) {
            this.loadListener = loadListener;
        }

        public Builder setListener(@Nullable KwaiAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public RewardAdConfig build() {
            return new RewardAdConfig(this);
        }
    }
}
