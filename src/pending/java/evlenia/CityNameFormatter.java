package evlenia;

import com.garralia.weather.model.AdministrativeArea;
import com.garralia.weather.model.City;
import com.garralia.weather.model.Country;

public final class CityNameFormatter {
    @oorwor
    public static final CityNameFormatter INSTANCE = new CityNameFormatter();

    @oorwor
    public final String getCityAndAreaName(@trsrbot City city) {
        String str = null;
        String localizedName = city != null ? city.getLocalizedName() : null;
        if (city != null) {
            AdministrativeArea administrativeArea = city.getAdministrativeArea();
            if (administrativeArea != null) {
                str = administrativeArea.getLocalizedName();
            }
        }
        if (localizedName == null || str == null) {
            if (localizedName == null) {
                localizedName = str != null ? str : "";
            }
        } else {
            localizedName = localizedName + ", " + str;
        }
        return localizedName;
    }

    @oorwor
    public final String getFullCityName(@trsrbot City city) {
        return (city != null ? city.getLocalizedName() : null) + ", " + getCityAndAreaName(city);
    }

    @oorwor
    public final String getCountryName(@trsrbot City city) {
        String localizedName;
        Country country = city != null ? city.getCountry() : null;
        return (country == null || (localizedName = country.getLocalizedName()) == null) ? "" : localizedName;
    }
}
