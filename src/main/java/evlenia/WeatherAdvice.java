/*
 * Turns one current-weather reading into one of two localized advice strings for running, general
 * activity, laundry, cycling and driving. Each advice method ORs several "bad" checks, written as
 * a negated AND of negated checks, and picks its first string when any check holds. The checks
 * read nullable nested values. A missing icon, UV index or wind speed counts as 0, and a missing
 * dew point or visibility counts as not bad, but isHumidityOutOfRange treats missing humidity as
 * out of range. Strings come from AppContext.get(), so that context must be ready before any
 * advice method runs.
 */
package evlenia;

import com.garralia.weather.model.CurrentWeatherInfo;
import com.garralia.weather.model.Measurement;
import com.garralia.weather.model.MeasurementValue;
import com.garralia.weather.model.Temperature;
import com.garralia.weather.model.WindInfoCurrent;
import com.com.weather.R;

import kotlin.ranges.IntRange;
import org.jetbrains.annotations.NotNull;

public final class WeatherAdvice {

    /**
     * The class has no other fields, so every result depends only on the arguments.
     */
    @NotNull
    public static final WeatherAdvice instance = new WeatherAdvice();

    @NotNull
    public final String getRunningAdvice(@NotNull CurrentWeatherInfo weatherInfo) {
        // True when the icon lies outside 1..4 or visibility is under 1.6; e.g. icon 3 with
        // visibility 1.2 gives true and selects oubrso.
        boolean runBad = !(!isWeatherIconOutOfRange(weatherInfo) &&
                !isVisibilityBelow(weatherInfo, 1.6));

        return (runBad)
                ? AppContext.get().getString(R.string.oubrso)
                : AppContext.get().getString(R.string.brer);
    }

    @NotNull
    public final String getActivityAdvice(@NotNull CurrentWeatherInfo weatherInfo, int howsAir) {
        // Any one of six checks marks activity bad; for air, 51 counts as bad while 50 does not.
        boolean activityBad = !(!isWeatherIconOutOfRange(weatherInfo) &&
                !isDewPointOutOfRange(weatherInfo, 13.0, 25.0) &&
                !isHumidityOutOfRange(weatherInfo, 40, 60) &&
                !isUvIndexHigh(weatherInfo) &&
                !isVisibilityBelow(weatherInfo, 5.0) &&
                !isValueHigh(howsAir));

        return (activityBad)
                ? AppContext.get().getString(R.string.rttbr)
                : AppContext.get().getString(R.string.uuurso);
    }

    @NotNull
    public final String getLaundryAdvice(@NotNull CurrentWeatherInfo weatherInfo) {
        // Mask 2 swaps the 0.0 lower bound for -273.15, so only a dew point above 15.0 counts;
        // e.g. -5.0 stays in range.
        boolean laundryBad = !(!isHumidityLow(weatherInfo) &&
                !isDewPointOutOfRangeDefault(this, weatherInfo, 0.0, 15.0,
                        2, null));

        return (laundryBad)
                ? AppContext.get().getString(R.string.oruerob)
                : AppContext.get().getString(R.string.rwwroo);
    }

    @NotNull
    public final String getCyclingAdvice(@NotNull CurrentWeatherInfo weatherInfo) {
        // Wind must lie within 10.8..18.0, so calm air, including a missing speed read as 0, also
        // makes cycling bad.
        boolean cyclingBad = !(!isWeatherIconOutOfRange(weatherInfo) &&
                !isDewPointOutOfRange(weatherInfo, 15.0, 30.0) &&
                !isHumidityOutOfRange(weatherInfo, 50, 80) &&
                !isWindSpeedOutOfRange(weatherInfo.getWind()));

        return (cyclingBad)
                ? AppContext.get().getString(R.string.ebbssbotb)
                : AppContext.get().getString(R.string.tobewruur);
    }

    @NotNull
    public final String getDrivingAdvice(@NotNull CurrentWeatherInfo weatherInfo) {
        // Unlike cycling, only wind strictly above 18.0 counts, so calm or missing wind is fine
        // here.
        boolean drivingBad = !(!isWeatherIconOutOfRange(weatherInfo) &&
                !isVisibilityBelow(weatherInfo, 1.0) &&
                !isWindSpeedAbove(weatherInfo.getWind()));

        return (drivingBad)
                ? AppContext.get().getString(R.string.urerr)
                : AppContext.get().getString(R.string.twow);
    }

    public final boolean isWeatherIconOutOfRange(CurrentWeatherInfo weatherInfo) {
        Integer weatherIcon = weatherInfo.getWeatherIcon();
        // A missing icon becomes 0, which falls outside 1..4 and so counts as out of range.
        if (weatherIcon == null) {
            weatherIcon = 0;
        }

        // IntRange includes both ends, so icons 1 and 4 are both allowed.
        IntRange allowedRange = new IntRange(1, 4);
        return !allowedRange.contains(weatherIcon);
    }

    public final boolean isDewPointOutOfRange(CurrentWeatherInfo weatherInfo, double minVal, double maxVal) {
        Temperature dewPoint = weatherInfo.getDewPoint();
        if (dewPoint != null) {
            MeasurementValue metric = dewPoint.getMetric();
            if (metric != null) {
                Number dewPointVal = metric.getValue();
                if (dewPointVal != null) {
                    double dewPointDouble = dewPointVal.doubleValue();
                    // Both bounds are inclusive; with 13.0..25.0 a dew point of 25.0 is in range
                    // and gives false.
                    return !(minVal <= dewPointDouble && dewPointDouble <= maxVal);
                }
            }
        }
        // Reached when any level of the chain is null, so missing data never makes dew point the
        // cause of bad advice.
        return false;
    }

    // Bit 2 of the mask selects the default lower bound, bit 4 the default upper bound.
    public static boolean isDewPointOutOfRangeDefault(WeatherAdvice weatherAdvice, CurrentWeatherInfo weatherInfo,
                                                      double minVal, double maxVal, int i,
                                                      Object o) {
        // e.g. mask 6 replaces both bounds and ignores the passed values; the Object argument is
        // never read.
        if ((i & 2) != 0) {
            minVal = -273.15;
        }
        if ((i & 4) != 0) {
            maxVal = 100.0d;
        }
        return weatherAdvice.isDewPointOutOfRange(weatherInfo, minVal, maxVal);
    }

    public final boolean isVisibilityBelow(CurrentWeatherInfo weatherInfo, double maxFloat) {
        Measurement visibilityMeasurement = weatherInfo.getVisibility();
        if (visibilityMeasurement == null) {
            return false;
        }
        MeasurementValue metric = visibilityMeasurement.getMetric();
        if (metric == null) {
            return false;
        }
        Number visibilityDouble = metric.getValue();
        // The comparison is strict, so visibility exactly 1.6 against a 1.6 limit is not below.
        if (visibilityDouble == null || !(visibilityDouble.doubleValue() < maxFloat)) {
            return false;
        }
        return true;
    }

    public final boolean isValueHigh(int howsAir) {
        return (howsAir > 50);
    }

    public final boolean isUvIndexHigh(CurrentWeatherInfo weatherInfo) {
        Integer uvIndex = weatherInfo.getUvIndex();
        // A missing index counts as 0; only 9 and above is high.
        return ((uvIndex != null ? uvIndex.intValue() : 0) > 8);
    }

    public final boolean isWindSpeedOutOfRange(WindInfoCurrent wind) {
        double speedKmh = 0.0d;
        Measurement speedMeasurement = wind != null ? wind.getSpeed() : null;
        if (speedMeasurement != null) {
            MeasurementValue metric = speedMeasurement.getMetric();
            if (metric != null) {
                Double metricValue = metric.getValue();
                if (metricValue != null) {
                    speedKmh = metricValue.doubleValue();
                }
            }
        }
        // A missing speed stays 0.0, which is below 10.8 and therefore out of range.
        return !(10.8 <= speedKmh && speedKmh <= 18.0);
    }

    public final boolean isWindSpeedAbove(WindInfoCurrent wind) {
        double speedKmh = 0.0d;
        Measurement speedMeasurement = wind != null ? wind.getSpeed() : null;
        if (speedMeasurement != null) {
            MeasurementValue metric = speedMeasurement.getMetric();
            if (metric != null) {
                Double metricValue = metric.getValue();
                if (metricValue != null) {
                    speedKmh = metricValue.doubleValue();
                }
            }
        }
        return (speedKmh > 18.0);
    }

    public final boolean isHumidityOutOfRange(CurrentWeatherInfo weatherInfo, int minHum, int maxHum) {
        IntRange allowedRange = new IntRange(minHum, maxHum);
        Integer humidity = weatherInfo.getRelativeHumidity();
        // A null humidity yields true, the opposite of isHumidityLow; with 40..60 a reading of 60
        // is inside and gives false.
        return !(humidity != null && allowedRange.contains(humidity.intValue()));
    }

    // Bit 2 of the mask selects the default lower bound, bit 4 the default upper bound.
    public static boolean isHumidityOutOfRangeDefault(WeatherAdvice weatherAdvice, CurrentWeatherInfo weatherInfo,
                                                      int minHum, int maxHum, int i, Object o) {
        if ((i & 2) != 0) {
            minHum = 0;
        }
        if ((i & 4) != 0) {
            maxHum = 100;
        }
        return weatherAdvice.isHumidityOutOfRange(weatherInfo, minHum, maxHum);
    }

    public final boolean isHumidityLow(CurrentWeatherInfo weatherInfo) {
        Integer relativeHumidity = weatherInfo.getRelativeHumidity();
        // Strictly under 40, so 40 itself is not low, and a missing reading is not low either.
        return (relativeHumidity != null && relativeHumidity.intValue() < 40);
    }
}
