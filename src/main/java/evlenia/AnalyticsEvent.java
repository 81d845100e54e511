package evlenia;

import android.os.Bundle;

/**
 * An ad event of the analytics trail: what happened to which placement, on which screen.
 */
public final class AnalyticsEvent {

    static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String EVENT_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String CATEGORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String SCREEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String TARGET_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Bundle params = new Bundle();

    AnalyticsEvent(EventBuilder builder) {
        params.putString(ACTION, builder.action);
        params.putString(EVENT_TYPE, builder.eventType);
        params.putString(CATEGORY, builder.category);
        params.putString(HOST, builder.host);
        params.putString(SCREEN, builder.screen);
        params.putString(TARGET_KEY, builder.targetKey);
    }

    public Bundle toBundle() {
        return new Bundle(params);
    }

    public static final class EventBuilder {
        private String action;
        private String eventType;
        private String category;
        private String host;
        private String screen;
        private String targetKey;

        public EventBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public EventBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public EventBuilder setScreen(String screen) {
            this.screen = screen;
            return this;
        }

        public EventBuilder setTargetKey(String targetKey) {
            this.targetKey = targetKey;
            return this;
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(this);
        }
    }
}
