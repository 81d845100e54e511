/*
 * Subclass of NativeAdMediaView that adds nothing, exposing the three standard view constructors
 * through JvmOverloads.
 */
package com.garralia.weather.ui.view.ad

import android.content.Context
import android.util.AttributeSet
import evlenia.NativeAdMediaView

class WeatherNAMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdMediaView(context, attrs, defStyleAttr)
