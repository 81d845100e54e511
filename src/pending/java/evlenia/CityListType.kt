package evlenia

import com.garralia.weather.model.City

/**
 * Captures List<City> as a full generic type so the JSON parsing keeps the element type.
 */
class CityListType : JsonTypeToken<List<City>>()
