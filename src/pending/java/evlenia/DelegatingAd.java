package evlenia;

import android.content.Context;
import android.text.TextUtils;

/**
 * An ad that loads through a delegate picked by its ad type.
 */
public final class DelegatingAd extends BaseAd {

    public static final String placeholder = StringDecoder3.decode("", "");
    public static final boolean DEBUG = false;


    /**
     * Placement ID.
     */
    public String placementId;

    /**
     * Ad delegate.
     */
    public BaseAd delegate;

    /**
     * Creates an ad with the specified ad unit ID.
     *
     * @param unitId The ad unit ID to use with this ad.
     * @param options  options
     */
    public DelegatingAd(String unitId, RequestOptions options) {
        super(unitId);
        this.request = options;
    }

    /**
     * Creates an ad with the specified ad unit ID and placement ID.
     *
     * @param unitId The ad unit ID to use with this ad.
     * @param placementId A placement id.
     * @param options  options
     */
    public DelegatingAd(String unitId, String placementId, RequestOptions options) {
        super(unitId);
        this.placementId = placementId;
        this.request = options;
    }

    @Override
    public void updateRequest(final RequestOptions request) {
        // do nothing
    }

    /**
     * Returns the delegate's ad type, or the default one when there is no delegate.
     *
     * @return ad type
     */
    @Override
    public String getAdType() {
        return delegate != null ? delegate.getAdType() : BrowserConstants2.AdKeys.defaultAdType;
    }

    /**
     * Loads a new ad.
     */
    @Override
    public void load() {
        loading = true;

        if (!RemoteConfig.getInstance().isEnabled()) {
            notifyLoadFailed(RequestFactory
                    .createSimpleRequest(RequestFactory.configDisabled));
            return;
        }

        if (TextUtils.isEmpty(placementId)) {
            loadDelegateFromRegistry();
        } else {
            createDelegate(placementId);
        }

        if (delegate == null) {
            return;
        }

        delegate.setListener(listener);
        delegate.loadAd(request);
    }

    /**
     * Clear listener
     */
    @Override
    public void clearListener() {
        super.clearListener();
    }

    /**
     * Sets the {@link AdListener3} to use for this ad and its delegate.
     */
    @Override
    public void setListener(AdListener3 listener) {
        super.setListener(listener);
        if (delegate != null) {
            delegate.setListener(listener);
        }
    }

    public final void createDelegate(final String adType) {
        Context context = BrowserSession.getContext();

        if (context == null) {
            notifyLoadFailed(RequestFactory
                    .createSimpleRequest(RequestFactory.noContext));
            return;
        }

        // create delegate
        if (BrowserConstants2.AdTypeKeys.primary.equals(adType)) {
            delegate = new PrimaryDelegateAd(context, unitId);
        } else if (BrowserConstants2.AdTypeKeys.secondary.equals(adType)) {
            delegate = new SecondaryDelegateAd(context, unitId);
        } else {
            notifyLoadFailed(RequestFactory
                    .createSimpleRequest(RequestFactory.noDelegate));
        }
    }

    public final void loadDelegateFromRegistry() {
        if (TextUtils.isEmpty(unitId)) {
            notifyLoadFailed(RequestFactory
                    .createSimpleRequest(RequestFactory.noAdUnitId));
            return;
        }

        String value = SettingsCache.getInstance()
                .getFirstPart(unitId);

        if (TextUtils.isEmpty(value)) {
            notifyLoadFailed(RequestFactory
                    .createSimpleRequest(RequestFactory.noSettings));
            return;
        }

        String adType = AdTypeResolver.getInstance().getParsedValue(value);

        if (TextUtils.isEmpty(adType)) {
            notifyLoadFailed(RequestFactory
                    .createSimpleRequest(RequestFactory.noDelegate));
            return;
        }

        createDelegate(adType);
    }

    /**
     * This class can be used to construct a {@link DelegatingAd}.
     */
    public static class Builder {
        public volatile String placementId;
        public volatile RequestOptions options;
        public final String adUnitId;

        /**
         * Creates a new <code>Builder</code> with an empty ad unit ID and sets the
         * {@link Context} to use when loading the ad.
         *
         * @param context The {@link Context} to use when loading the ad.
         */
        public Builder(Context context) {
            this(context, "");
            options = new RequestOptions.Builder().build();
        }

        /**
         * Creates a new <code>Builder</code> with the specified ad unit ID.
         *
         * @param adUnitId The ad unit ID for the ad.
         */
        public Builder(Context context, String adUnitId) {
            BrowserSession.getInstance().attach(context);
            this.adUnitId = adUnitId;
            options = new RequestOptions.Builder().build();
        }

        /**
         * Sets the options to use for the ad request.
         *
         * @param options The {@link RequestOptions} to use with this ad request.
         */
        public Builder setOptions(final RequestOptions options) {
            if (options != null) {
                this.options = options;
            }

            return this;
        }

        /**
         * Sets a placement id.
         *
         * @param placementId placement id.
         * @return this {@link Builder} object.
         */
        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        /**
         * Creates a {@link DelegatingAd} using the current values of this {@link
         * Builder}.
         *
         * @return A {@link DelegatingAd} instance.
         */
        public DelegatingAd build() {
            if (TextUtils.isEmpty(placementId)) {
                return new DelegatingAd(adUnitId, options);
            } else {
                return new DelegatingAd(adUnitId, placementId, options);
            }
        }
    }
}
