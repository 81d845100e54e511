/*
 * Persists IP-based weather, per-ip forecasts and their fetch timestamps through MmkvPrefs,
 * serializing objects with JsonHelper. Forecasts live in a static HashMap keyed by ip, backed by a
 * JSON copy stored under the bare ip key. putForecast writes both copies, and getWeatherForecast
 * reads the map first, then falls back to parsing the stored JSON and refills the map. The
 * timestamp and IP-weather accessors swallow any exception, yielding 0 or null instead.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralia.weather.model.ResponseIPWeather;
import com.garralia.weather.model.ResponseWeatherForecast;

import java.util.HashMap;

public final class WeatherCache {
    @NonNull
    public static final String ipTimePrefix = "skipwtlt" ,forecastTimePrefix = "skwtlt",
            ipWeatherKey = "sk_ip_weather";

    // In-memory forecasts, backed by the persisted JSON copies
    @NonNull
    public static final HashMap<String,ResponseWeatherForecast> forecastCache = new HashMap<>();
    @NonNull
    public final static WeatherCache INSTANCE = new WeatherCache();

    public long getIpTime(@NonNull String key){
        try {
            // 0 is returned both when no time was stored and when the read throws.
            return MmkvPrefs.getLong(ipTimeKey(key),0);
        }catch (Exception ignore){return 0;}
    }

    public void setIpTime(@NonNull String key,long value){
        try {
            MmkvPrefs.putLong(ipTimeKey(key),value);
        }catch (Exception ignore){}
    }

    public long getForecastTime(@NonNull String key){
        try {
            return MmkvPrefs.getLong(forecastTimeKey(key),0);
        }catch (Exception ignore){return 0;}
    }

    public void setForecastTime(@NonNull String key,long value){
        try {
            MmkvPrefs.putLong(forecastTimeKey(key),value);
        }catch (Exception ignore){}
    }

    /**
     * For example, key "home" becomes "skwtlt_home", while the forecast JSON itself is stored
     * under the unprefixed ip.
     */
    public String forecastTimeKey(String key){
        return forecastTimePrefix +"_"+key;
    }

    public String ipTimeKey(String key){
        return ipTimePrefix+"_"+key;
    }

    public void saveIpWeather(@Nullable ResponseIPWeather ipWeather){
        try {
            MmkvPrefs.putString(ipWeatherKey,JsonHelper.toJson(ipWeather));
        }catch (Exception ignore){}
    }

    @Nullable
    public ResponseIPWeather getIpWeather(){
        try {
            String text = MmkvPrefs.getString(ipWeatherKey,"");
            // An empty string is the default for a missing entry, so parsing is skipped.
            if (text.length() >0){
                ResponseIPWeather ipWeather = JsonHelper.fromJson(text,ResponseIPWeather.class);
                if (ipWeather != null) return ipWeather;
            }
        }catch (Exception ignore){}

        return null;
    }

    public void putForecast(@NonNull String ip,@NonNull ResponseWeatherForecast forecast){
        // Invalid forecasts are neither cached nor persisted, so any earlier entry for this ip
        // stays in place.
        if (forecast.isNotValid()) return;

        forecastCache.put(ip,forecast);
        // Unlike the other writers, a failure here reaches the caller, after the map has already
        // been updated.
        MmkvPrefs.putString(ip,JsonHelper.toJson(forecast));
    }


    public ResponseWeatherForecast loadForecast(String ip){
        // Only the parse is guarded, so a failing read propagates.
        String text = MmkvPrefs.getString(ip,"");
        if (text.length()>0){
            try {
                ResponseWeatherForecast forecast = JsonHelper.fromJson(text,ResponseWeatherForecast.class);
                if (forecast!= null) {
                    return forecast;
                }
            }catch (Exception e){}
        }

        return null;
    }

    @Nullable
    public ResponseWeatherForecast getWeatherForecast(@NonNull String ip){
        ResponseWeatherForecast forecast = forecastCache.get(ip);

        if (forecast != null) return forecast;

       // On a map miss, the persisted copy is parsed and put into the map so later calls skip
       // parsing.
       forecast=loadForecast(ip);
       if (forecast != null){
           forecastCache.put(ip,forecast);
           return forecast;
       }

        return null;
    }
}
