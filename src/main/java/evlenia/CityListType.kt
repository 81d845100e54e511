/*
 * Gson type token that carries the generic List<City> type for parsing JSON arrays.
 */
package evlenia

import com.garralia.weather.model.City
import com.google.gson.reflect.TypeToken

class CityListType : TypeToken<List<City>>()
