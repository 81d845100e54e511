/*
 * Builds display text from a City's localized names, city plus administrative area and optionally
 * the country, joining only non-empty parts with ", " and returning "" instead of null. The
 * methods keep no state, so the shared INSTANCE can be used anywhere.
 */
package evlenia;

import com.garralia.weather.model.AdministrativeArea;
import com.garralia.weather.model.City;
import com.garralia.weather.model.Country;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityNameFormatter {
    @NotNull
    public static final CityNameFormatter INSTANCE = new CityNameFormatter();

    @NotNull
    public final String getCityAndAreaName(@Nullable City city) {
        String str = null;
        String localizedName = city != null ? city.getLocalizedName() : null;
        if (city != null) {
            AdministrativeArea administrativeArea = city.getAdministrativeArea();
            if (administrativeArea != null) {
                str = administrativeArea.getLocalizedName();
            }
        }
        // If only one name is present it is returned alone: a null city name with area "Ontario"
        // gives "Ontario", and both null gives "".
        if (localizedName == null || str == null) {
            if (localizedName == null) {
                localizedName = str != null ? str : "";
            }
        } else {
            localizedName = localizedName + ", " + str;
        }
        return localizedName;
    }

    @NotNull
    public final String getFullCityName(@Nullable City city) {
        String cityAndArea = getCityAndAreaName(city);
        String country = getCountryName(city);
        // Either side being empty skips the separator, so "" and "Canada" give "Canada" with no
        // leading comma.
        return cityAndArea.isEmpty() || country.isEmpty() ? cityAndArea + country : cityAndArea + ", " + country;
    }

    @NotNull
    public final String getCountryName(@Nullable City city) {
        String localizedName;
        Country country = city != null ? city.getCountry() : null;
        // A null city, country or country name each yields "".
        return (country == null || (localizedName = country.getLocalizedName()) == null) ? "" : localizedName;
    }
}
