package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeatherDetailLogger {

    @NonNull
    public static final WeatherDetailLogger INSTANCE = new WeatherDetailLogger();

    public void logSportsInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_sports_inter", callback);
    }

    public void logHourlyInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_hourly_inter", callback);
    }

    public void logAirQualityInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_airquality_inter", callback);
    }

    public void logDailyInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_daily_inter", callback);
    }

    public void logWarnInter(@Nullable AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logEvent("bt_weather_detail_warn_inter", callback);
    }

    public void logInterEvent(@NonNull String biEvent) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).logMessage(biEvent);
    }

    public void logNativeEvent(@NonNull String biEvent) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logMessage(biEvent);
    }

    public boolean isInterEnabled(@NonNull String slotId) {
        return EventHub.INSTANCE.forChannel(EventHub.Channel.INTER).isAvailable(slotId);
    }

    public void logNativeAd(@NonNull String slotId, @NonNull ImageRequest request, @NonNull AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequest(slotId, request, callback);
    }

    public void logNativeOnly(@NonNull String slotId) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).isAvailable(slotId);
    }

    public void logNativeAdCallback(@NonNull String slotId, @NonNull ImageRequest request, @NonNull AdCallback callback) {
        EventHub.INSTANCE.forChannel(EventHub.Channel.NATIVE).logRequestWithCallback(slotId, request, callback);
    }
}
