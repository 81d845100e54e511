package evlenia

import com.cytabex.browser.model.SpeedInfo

/** Receives each network speed that the speed monitor measures. */
fun interface SpeedCallback {
    fun onSpeedUpdate(info: SpeedInfo)
}
