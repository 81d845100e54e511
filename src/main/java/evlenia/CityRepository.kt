/*
 * Keeps the user's saved cities as JSON through MmkvPrefs and JsonHelper, and sends city searches
 * to the server. A single chosen city sits under one key, and an ordered list of up to ten sits
 * under another. The list is read, changed in memory and written back whole. addRecentCity applies
 * the same duplicate, location-first and ten-entry rules to a list the caller owns, without
 * storing it. Searches build a JSON body, post it through ApiClient and report through
 * SearchCallback, which hands back null on any failure.
 */
package evlenia

import android.content.Context
import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseCitySearch
import com.garralia.weather.model.SavedCity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * cachedCities caches the last list read or written. firstCity reads the stored list when nothing is
 * cached; hasSavedCities reads only this cache, so it reports nothing until readSavedCities or
 * saveSavedCities has run.
 */
object CityRepository {

    private var cachedCities: SavedCity? = null

    // ---------------- 城市/保存到本地 ----------------
    fun readSavedCity(): City? {
        // A missing key falls back to an empty string, and any exception thrown while parsing the
        // stored text yields null instead of propagating.
        val text = MmkvPrefs.getString("sp_key_saved_city", "")
        return try {
            JsonHelper.fromJson(text, City::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveSavedCity(city: City?) {
        // A null city leaves the stored value untouched; otherwise the previous entry is
        // overwritten.
        if (city == null) return
        MmkvPrefs.putString("sp_key_saved_city", JsonHelper.toJson(city))
    }

    private fun readSavedCities(): SavedCity? {
        val text = MmkvPrefs.getString("sp_key_saved_cities", "")
        val cities: SavedCity? = try {
            JsonHelper.fromJson(text, SavedCity::class.java)
        } catch (e: Exception) {
            null
        }
        // The cache is replaced on every read, even with null when parsing fails.
        cachedCities = cities
        return cities
    }

    private fun saveSavedCities(city: SavedCity) {
        cachedCities = city
        MmkvPrefs.putString("sp_key_saved_cities", JsonHelper.toJson(city))
    }

    /**
     * Returns 2 when a city with the same key is already stored, 1 after adding and saving, and -1
     * when the stored object has no data list. With atStart, every location city is dropped and
     * the new one goes first. Otherwise the last entry is dropped once the list holds ten and the
     * city is appended, so ten saved cities plus one new city still gives ten.
     */
    fun addSavedCity(city: City, atStart: Boolean = false): Int {
        var cities = readSavedCities() ?: SavedCity(arrayListOf())
        val list = cities.data ?: return -1
        var exist = false
        list.forEachIndexed { i, one ->
            if (one.key == city.key) {
                exist = true
            }
        }
        if (exist) {
            return 2
        }
        if (atStart) {
            removeLocationCities(list)
            list.add(0, city)
        } else {
            if (list.size >= 10) {
                list.removeLast()
            }
            list.add(city)
        }
        // Caps the list at ten after the atStart path, which inserts without first dropping an
        // entry.
        if (list.size > 10) {
            list.removeLast()
        }
        // Writing back cities stores the edits, because list is that object's data held by
        // reference.
        saveSavedCities(cities)
        return 1
    }

    fun removeSavedCity(key: String) {
        var savedCity = readSavedCities()
        savedCity = savedCity ?: SavedCity(arrayListOf())
        val list = savedCity.data ?: return
        // An unknown key returns without writing anything.
        val one = list.firstOrNull { it.key == key } ?: return
        list.remove(one)
        saveSavedCities(savedCity)
    }

    /**
     * Returns the index of an existing city with the same key, or 0 for a location city, which
     * replaces any earlier location city at the front. Otherwise it returns the new last index;
     * with ten cities already present the last one is dropped first, so the result is 9.
     */
    fun addRecentCity(city: City, cities: MutableList<City>): Int {
        val isLocationCity = city.isLocation
        val count = cities.size
        for (i in 0 until count) {
            val oneCity = cities.getOrNull(i)
            if (oneCity?.key == city.key) {
                return i
            }
        }
        // 插入城市到最前面
        if (isLocationCity) {
            removeLocationCities(cities)
            cities.add(0, city)
            return 0
        }
        if (cities.size + 1 > 10) {
            cities.removeLast()
        }
        cities.add(city)
        return cities.size - 1
    }

    private fun removeLocationCities(cities: MutableList<City>) {
        // Keeps the remaining cities in order and mutates the passed list in place, so callers
        // holding that list see the change.
        val list = cities.filter { !it.isLocation }
        cities.clear()
        cities.addAll(list)
    }

    /**
     * Prefers the first stored city marked as a location, falls back to the first stored city, and
     * returns null when nothing is stored.
     */
    fun findLocationCity(): City? {
        val cities = readSavedCities()
        val list = cities?.data ?: return null
        var city: City? = null
        val size = list.size
        for (i in 0 until size) {
            val one = list[i]
            if (one.isLocation) {
                city = one
                break
            }
        }
        if (city == null) {
            city = list.firstOrNull()
        }
        return city
    }

    val firstCity: City?
        get() = (cachedCities ?: readSavedCities())?.data?.firstOrNull()

    fun hasSavedCities(): Boolean {
        val cities = cachedCities
        val list = cities?.data ?: return false
        return !list.isEmpty()
    }

    /**
     * Parses the bundled json/hot_city.json asset, and any read or parse exception yields an empty
     * list.
     */
    fun loadHotCities(context: Context): List<City> {
        return try {
            val cont = context.assets.open("json/hot_city.json").bufferedReader().use { it.readText() }
            return JsonHelper.gson().fromJson(cont, CityListType().getType())
        } catch (e: Exception) {
            return emptyList()
        }
    }

    // ---------------- 网络搜索 ----------------
    fun searchByKeyword(keyword: String, callback: (ResponseCitySearch?) -> Unit) {
        // Type 1 marks a keyword search, and the keyword is handed to SearchCallback so the
        // response is tagged with it.
        val json = JSONObject()
        json.put("keyword", keyword)
        json.put("type", 1)
        json.put("baseInfo", WeatherLoader.baseInfoJson())
        postSearch(json, callback, keyword)
    }

    fun searchByCoordinates(lat: String, lon: String, callback: (ResponseCitySearch?) -> Unit) {
        // Type 2 marks a coordinate search, and no keyword is attached to its response.
        val json = JSONObject()
        json.put("lat", lat)
        json.put("lon", lon)
        json.put("type", 2)
        json.put("baseInfo", WeatherLoader.baseInfoJson())
        postSearch(json, callback, null)
    }

    private fun postSearch(body: JSONObject, callback: (ResponseCitySearch?) -> Unit, keyword: String?) {
        val media = "application/json".toMediaTypeOrNull()
        val requestBody = body.toString().toRequestBody(media)
        // The call is enqueued, so this returns at once and callback runs later with the result or
        // null.
        ApiClient.service.searchCity(requestBody).enqueue(SearchCallback(keyword, callback))
    }
}
