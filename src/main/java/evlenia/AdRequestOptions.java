package evlenia;

import java.util.List;
import java.util.Map;

/**
 * Options of a page ad request: its placement, how long to wait before it starts, how long the
 * load may take and the targeting to send.
 */
public final class AdRequestOptions {

    private final String placement;
    private final long delay;
    private final long timeout;
    private final String targeting;
    private String contentId;
    private String customTag;
    private Map<String, Object> extras;
    private List<String> keywords;
    private boolean muted;
    private final boolean enabled;
    private final int mode;

    AdRequestOptions(Builder builder) {
        this.enabled = builder.enabled;
        this.mode = builder.mode;
        this.placement = builder.placement;
        this.delay = builder.delay;
        this.timeout = builder.timeout;
        this.targeting = builder.targeting;
    }

    public String getPlacement() {
        return placement;
    }

    public long getDelay() {
        return delay;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getTargeting() {
        return targeting;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCustomTag() {
        return customTag;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isMuted() {
        return muted;
    }

    /** Whether the request may run at all. */
    public boolean isEnabled() {
        return enabled;
    }

    /** The mode a waterfall load runs in. */
    public int getMode() {
        return mode;
    }

    public static final class Builder {
        private String placement;
        private long delay;
        private long timeout;
        private String targeting;
        private boolean enabled = true;
        private int mode;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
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

        public AdRequestOptions build() {
            return new AdRequestOptions(this);
        }
    }
}
