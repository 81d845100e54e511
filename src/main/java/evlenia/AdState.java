package evlenia;

/**
 * The ad types a {@link Track} can load and the parameter names of its load requests.
 */
public final class AdState {

    public static final class AdTypes {
        public static final String BROADCAST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String INTERSTITIAL_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String INTERSTITIAL_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String REWARDED = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String NATIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String REWARD_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Params {
        public static final String MUTED = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LAYOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String CONTENT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEYWORDS = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String CUSTOM_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String EXTRAS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Defaults {
        public static final String AD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String DEFAULT_LAYOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
