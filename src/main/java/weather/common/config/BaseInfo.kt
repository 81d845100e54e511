/*
 * Builds a snapshot of device and app identity values when an instance is created, and turns it
 * into a JSONObject. Every property is filled by its initializer at construction, mostly from the
 * context in AppContextHolder, so that holder must be ready before an instance is made. ccode and
 * mcc come from the same country lookup, and locale comes from the display locale. getJSONObject
 * reads the properties as they are when it is called, so values changed after construction show up
 * in its output.
 */
package weather.common.config

import android.text.TextUtils
import evlenia.AppContextHolder
import evlenia.AppTracker
import evlenia.InstallIdProvider
import evlenia.PackageUtil2
import evlenia.SimOperator
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class BaseInfo {
    var androidId = InstallIdProvider.androidId(AppContextHolder.get())

    var ccode = getCountryCode()

    var clientId = AppTracker.getDeviceId()

    var channelId = AppTracker.getChannelId()

    var mcc = getCountryCode()

    var fakeEip = ""

    var fakeIp = ""

    /**
     * Concatenating onto a string stores the value as text, so the JSON carries a string rather
     * than a number; the same applies to updateTime and versionCode.
     */
    var installTime = "" + PackageUtil2.installTime(AppContextHolder.get())

    // Raw UTC offset in minutes
    var localZone = "" + TimeZone.getDefault().rawOffset / 60 / 1000

    var locale = getDefaultLocale()

    var packageName = AppContextHolder.get().getPackageName()

    var pid = ""

    var sigHash = PackageUtil2.sigHash(AppContextHolder.get())

    var updateTime = "" + PackageUtil2.updateTime(AppContextHolder.get())

    var versionCode = "" + PackageUtil2.versionCode(AppContextHolder.get())

    var versionName = PackageUtil2.versionName(AppContextHolder.get())

    // SIM country first, then network country, otherwise "us"
    private fun getCountryCode(): String {
        val context = AppContextHolder.get()
        var country = ""
        // A null SIM country is turned into an empty string so the isNotEmpty check below can
        // treat missing and blank the same way.
        var code = SimOperator.getSimCountry(context)
        if (code == null) {
            code = ""
        }
        var mCountry = SimOperator.getNetworkCountry(context)
        // For example, a SIM country of "" and a network country of "de" give "de", while a null
        // SIM country and a null network country give "us".
        val c = if (code.isNotEmpty()) {
            code
        } else {
            if (mCountry != null) {
                country = mCountry
            }
            if (country.isNotEmpty()) {
                country
            } else {
                "us"
            }
        }
        return c
    }

    private fun getDefaultLocale(): String {
        val defaultLocale = getDefault()
        var language: String = defaultLocale.language
        val country: String = defaultLocale.country
        // For example, language "en" with country "US" gives "en_US", and an empty country leaves
        // just "en".
        language = if (TextUtils.isEmpty(country)) language else "${language}_${country}"
        return language
    }

    fun getJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // putOpt skips a null value, so a property that is null is left out of the object
            // instead of being written as null.
            jsonObject.putOpt("androidId", this.androidId)
            jsonObject.putOpt("ccode", this.ccode)
            jsonObject.putOpt("clientId", this.clientId)
            jsonObject.putOpt("fakeEip", this.fakeEip)
            jsonObject.putOpt("fakeIp", this.fakeIp)
            jsonObject.putOpt("installTime", this.installTime)
            jsonObject.putOpt("localZone", this.localZone)
            jsonObject.putOpt("locale", this.locale)
            jsonObject.putOpt("packageName", this.packageName)
            jsonObject.putOpt("pid", this.pid)
            jsonObject.putOpt("sigHash", this.sigHash)
            jsonObject.putOpt("updateTime", this.updateTime)
            jsonObject.putOpt("versionCode", this.versionCode)
            jsonObject.putOpt("versionName", this.versionName)
        } catch (ignored: JSONException) {

        }
        return jsonObject
    }


    companion object {
        private const val TAG = "Weather_.BaseInfo"
    }

    private fun getDefault(): Locale {
        // The DISPLAY category is used, which can differ from the locale used for formatting.
        var mDefault: Locale = Locale.getDefault(Locale.Category.DISPLAY)
        return mDefault
    }
}
