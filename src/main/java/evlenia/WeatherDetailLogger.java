/*
 * Static entry points that send weather-detail ad actions to EventHub.INSTANCE. Interstitial calls
 * use the INTER channel and native calls use the NATIVE channel. Each call is then forwarded to
 * that channel's logEvent, logMessage, logRequest, logRequestWithCallback or isAvailable. No state
 * is kept in this class. Every method is static, so the INSTANCE field is not needed to call them.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeatherDetailLogger {

    @NonNull
    public static final WeatherDetailLogger INSTANCE = new WeatherDetailLogger();

    /**
     * Each of the five log*Inter methods passes its own fixed event name and the callback, which
     * may be null, to the INTER channel's logEvent.
     */
    public static void logSportsInter(@Nullable AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_sports_inter", callback);
    }

    public static void logHourlyInter(@Nullable AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_hourly_inter", callback);
    }

    public static void logAirQualityInter(@Nullable AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_airquality_inter", callback);
    }

    public static void logDailyInter(@Nullable AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_daily_inter", callback);
    }

    public static void logWarnInter(@Nullable AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_warn_inter", callback);
    }

    public static void logInterEvent(@NonNull String biEvent) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logMessage(biEvent);
    }

    public static void logNativeEvent(@NonNull String biEvent) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logMessage(biEvent);
    }

    /**
     * Returns whatever the INTER channel's isAvailable reports for slotId.
     */
    public static boolean isInterEnabled(@NonNull String slotId) {
        return EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).isAvailable(slotId);
    }

    public static void logNativeAd(@NonNull String slotId, @NonNull ImageRequest request, @NonNull AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequest(slotId, request, callback);
    }

    /**
     * Calls the NATIVE channel's isAvailable and discards its result, so the caller gets nothing
     * back.
     */
    public static void logNativeOnly(@NonNull String slotId) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).isAvailable(slotId);
    }

    /**
     * Makes the same logRequestWithCallback call that loadNative makes, but requires a non-null
     * callback.
     */
    public static void logNativeAdCallback(@NonNull String slotId, @NonNull ImageRequest request, @NonNull AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequestWithCallback(slotId, request, callback);
    }

    /** Loads the slot's native ad into the request's views; the callback hears the outcome. */
    public static void loadNative(@NonNull String slotId, @NonNull ImageRequest request, @Nullable AdListener5 callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequestWithCallback(slotId, request, callback);
    }

    /** Shows the slot's native ad in the views it was last loaded for. */
    public static void showNative(@NonNull String slotId) {
        // Passes slotId as the event name to logEvent, with a null callback.
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logEvent(slotId, null);
    }
}
