package evlenia;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The keys, tags and names the ad layer stores and passes values under. */
public final class PrefKeys {

    public static final String PLACEMENT_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PLACEMENT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_UNIT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AD_UNIT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adUnitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String consentServiceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String consentFormKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONTAINER_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AD_VIEW_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String WRAPPER_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DONE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COUNT_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REVENUE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The prefix of the counters kept for the current day. */
    public static String currentPrefix() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static final class PLACEMENT {
        public static final String BANNER = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String INTERSTITIAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Placements {
        public static final String PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class DEFAULT_KEYS {
        public static final String REQUEST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class AdKeys {
        public static final String primaryType = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String AD_TYPE_CHECK = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class AdKeySet {
        public static final String contentUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String neighboringUrlsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String contentUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String neighboringUrls = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SOURCE_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SIZE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String BIDDING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class TagKeys {
        public static final String SEPARATOR = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ROOT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String UNIT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String CONTENT_ID_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String AD_TYPE_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SLOT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String FLAG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String AD_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String TARGET_TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String MODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SPLASH_CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SHOW_GUIDE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class MetricKeys {
        public static final String UNIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SUMMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SLOT = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SUB = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SUBTITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String DESCRIPTION = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String CONTENT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Fallback {
        public static final String ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Throttle {
        public static final String COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LAST_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Playback {
        public static final String LOAD_START_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class ModeKeys {
        public static final String MODE_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String MODE_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class LayoutKeys {
        public static final String first = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String second = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String third = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String fourth = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class BannerSize {
        public static final String BANNER_320_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String BANNER_320_100 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String BANNER_320_250 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String BANNER_468_60 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String BANNER_728_90 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class AspectRatioKeys {
        public static final String ANY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LANDSCAPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String PORTRAIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String SQUARE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class LoadMode {
        public static final int STANDARD = 0;
    }
}
