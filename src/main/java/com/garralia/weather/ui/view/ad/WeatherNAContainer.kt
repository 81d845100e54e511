/*
 * Subclass that inherits all behaviour of NativeAdContainerView unchanged, adding only the
 * standard view constructors.
 */
package com.garralia.weather.ui.view.ad

import android.content.Context
import android.util.AttributeSet
import evlenia.NativeAdContainerView

class WeatherNAContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NativeAdContainerView(context, attrs, defStyle)
