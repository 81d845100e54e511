package evlenia;

/**
 * Options of a full-screen ad request: its placement, how long the load may take and the
 * targeting to send.
 */
public final class AdOptions {

    private final String placement;
    private final long timeout;
    private final String targeting;
    private String userId;
    private String customData;
    private int orientation;
    private boolean muted;
    private boolean autoPlay;

    AdOptions(Builder builder) {
        this.placement = builder.placement;
        this.timeout = builder.timeout;
        this.targeting = builder.targeting;
    }

    public String getPlacement() {
        return placement;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getTargeting() {
        return targeting;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomData() {
        return customData;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public static final class Builder {
        private String placement;
        private long timeout;
        private String targeting;

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setTargeting(String targeting) {
            this.targeting = targeting;
            return this;
        }

        public AdOptions build() {
            return new AdOptions(this);
        }
    }
}
