package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeatherDetailLogger {

    @NonNull
    public static final WeatherDetailLogger INSTANCE = new WeatherDetailLogger();

    public static void logSportsInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_sports_inter", callback);
    }

    public static void logHourlyInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_hourly_inter", callback);
    }

    public static void logAirQualityInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_airquality_inter", callback);
    }

    public static void logDailyInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_daily_inter", callback);
    }

    public static void logWarnInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_warn_inter", callback);
    }

    public static void logInterEvent(@NonNull String biEvent) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logMessage(biEvent);
    }

    public static void logNativeEvent(@NonNull String biEvent) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logMessage(biEvent);
    }

    public static boolean isInterEnabled(@NonNull String slotId) {
        return EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).isAvailable(slotId);
    }

    public static void logNativeAd(@NonNull String slotId, @NonNull ImageRequest request, @NonNull AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequest(slotId, request, callback);
    }

    public static void logNativeOnly(@NonNull String slotId) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).isAvailable(slotId);
    }

    public static void logNativeAdCallback(@NonNull String slotId, @NonNull ImageRequest request, @NonNull AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequestWithCallback(slotId, request, callback);
    }
}
