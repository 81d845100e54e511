/*
 * Builds one settings map for the SDK. It starts from the map that SdkLoader's instance creates
 * and writes base entries through SettingsUtils helpers. It then passes that same map to a fixed
 * sequence of settings objects, each of which adds to it through fill, and returns the map.
 * Because every fill gets the shared map, any one of them can read what the helpers and the
 * earlier fills have already written.
 */
package evlenia;

import java.util.HashMap;

public class SettingsBuilder {
    /**
     * Computed once, when the class is initialised, not on each call to buildSettings.
     */
    public static String encodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean initialized = false;

    public static HashMap<String, Object> buildSettings() {
        // Every later step writes into this instance, and the caller gets this same map back, not
        // a copy.
        HashMap<String, Object> settings = SdkLoader.getInstance().newSettings();

        SettingsUtils.putMediation(settings, AdPlatform.TOPON.setUrl(""));
        // Nine boolean flags, all turned on here.
        SettingsUtils.putFeatureFlags(settings, true, true, true, true, true, true, true, true, true);
        SettingsUtils.putLimits(settings, true, 100, 100, 100);
        // Five boolean options, then a long value of 2.
        SettingsUtils.putOptions(settings, false, true, false, false, false, 2L);
        SettingsUtils.putEncodedValue(settings,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        SettingsUtils.putLongPair(settings, 1L, 1L);
        SettingsUtils.putLong(settings, 1L);

        // The fill calls run strictly in this order, one after another. Moving a call changes
        // which entries are already in the map when each later fill runs.
        new RequestSettings().fill(settings);
        new SlotSettings().fill(settings);
        new PlacementSettings().fill(settings);
        new ChannelSettings().fill(settings);
        new DeviceSettings().fill(settings);
        new SessionSettings().fill(settings);
        new InterstitialAdConfig3().fill(settings);
        // This builds a second InterstitialAdConfig3 just to read its description; the instance
        // that filled the map on the line above is not reused.
        SettingsUtils.putIntAndString(settings, 1, new InterstitialAdConfig3().getDescription());

        new NetworkSettings2().fill(settings);
        new PlatformProvider().fill(settings);
        new ReportSettings().fill(settings);
        new CacheSettings().fill(settings);
        new DisplaySettings().fill(settings);
        new NativeEngine2().fill(settings);
        new SplashSettings().fill(settings);
        new FeedSettings().fill(settings);
        new VideoSettings().fill(settings);
        new RewardSettings().fill(settings);
        new InterstitialFormat().fill(settings);
        new ClickSettings().fill(settings);
        new ExposureSettings().fill(settings);
        new FrequencySettings().fill(settings);
        new BannerAdConfig().fill(settings);
        new TimeoutSettings().fill(settings);
        new RetrySettings().fill(settings);
        new PreloadSettings().fill(settings);
        new FilterSettings().fill(settings);
        new PrioritySettings().fill(settings);
        new RewardInterstitialAdapter().fill(settings);
        new BiddingSettings().fill(settings);
        new WaterfallSettings().fill(settings);
        new ImageSettings().fill(settings);
        new TemplateSettings().fill(settings);
        new LayoutSettings().fill(settings);
        new DownloadSettings().fill(settings);
        new LocaleSettings().fill(settings);
        new NativeBridgeConfig().fill(settings);
        new PrivacySettings().fill(settings);
        new NativeModeConfig().fill(settings);
        new ConsentSettings().fill(settings);
        new InterstitialAdConfig().fill(settings);
        new InterstitialAdapter2().fill(settings);
        new MediationSettings().fill(settings);
        new InterstitialAdConfig2().fill(settings);
        new SdkSettings().fill(settings);
        new NativeEngine().fill(settings);
        new LoggingSettings().fill(settings);
        new TrackingSettings().fill(settings);
        new AudioSettings().fill(settings);
        new NativePlatformInfo().fill(settings);
        new ScreenSettings().fill(settings);
        new StorageSettings().fill(settings);
        new InterstitialAd2().fill(settings);
        new InterstitialAdapter().fill(settings);
        new EmptyInterstitialAd().fill(settings);
        new UpdateSettings().fill(settings);
        new PolicySettings().fill(settings);
        new QuotaSettings().fill(settings);
        new ScheduleSettings().fill(settings);
        new ExperimentSettings().fill(settings);
        new ExtraSettings().fill(settings);
        return settings;
    }
}
