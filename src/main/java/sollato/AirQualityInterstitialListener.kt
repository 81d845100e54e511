/*
 * Reports the air quality interstitial key to AdManager when an ad closes, or one second after an
 * ad fails, through a single companion helper.
 */
package sollato

import android.os.Handler

import evlenia.AdListener5
import evlenia.AdManager

class AirQualityInterstitialListener : AdListener5() {
    override fun onAdFailed(key: String?) {
        super.onAdFailed(key)
        Handler().postDelayed({
            reportInterEvent()
        }, 1000)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        reportInterEvent()
    }

    companion object {
        fun reportInterEvent() {
            val key = "bt_weather_detail_airquality_inter"
            AdManager.logInterEvent(key)
        }
    }
}
