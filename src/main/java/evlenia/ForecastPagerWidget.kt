/*
 * Shows a horizontally swiping, one-page-at-a-time preview of two widget images, keeps a radio
 * group's checked button in step with the page that settles, and maps the visible page to a widget
 * provider. The click listener set up in init calls currentComponentName when tapped, so the page
 * on screen at tap time decides which widget is requested. The order of pages in drawableIds must
 * match both the order of the radio buttons and the index test in currentComponentName.
 */
package evlenia

import android.app.Activity
import android.content.ComponentName
import android.widget.RadioButton
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.R
import com.com.weather.databinding.LayoutToday4DesktopWidgetBinding

/**
 * 今日天气 - 4：可左右切换的桌面小组件预览
 * @param activity 上下文
 * @param binding layout_today_4_desktop_widget
 */
class ForecastPagerWidget(
    var activity: Activity,
    val binding: LayoutToday4DesktopWidgetBinding,
) : WeatherCardBinder() {
    /**
     * Index 0 is the detail preview, which currentComponentName pairs with DetailWidgetProvider,
     * and index 1 pairs with WeatherWidgetProvider.
     */
    val drawableIds = arrayListOf(
        R.drawable.widget_preview_detail,
        R.drawable.widget_preview_weather,
    )
    /**
     * Snaps each fling to a single page, so the first visible position equals the page being
     * shown.
     */
    val pagerSnapHelper = PagerSnapHelper()

    init {
        // The listener ignores repeat taps that come within 800 ms of the last accepted one.
        binding.tvViewDetails.setOnClickListener(PinWidgetClickListener(binding.tvViewDetails, 800, this))
        binding.rlv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rlv.adapter = WidgetPreviewAdapter(activity, drawableIds)
        pagerSnapHelper.attachToRecyclerView(binding.rlv)
        (binding.radio.get(0) as? RadioButton)?.isChecked = true
        // The position is read only on SCROLL_STATE_IDLE, after the snap has finished, so
        // positions passed mid-drag never move the radio check.
        binding.rlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.rlv.layoutManager as LinearLayoutManager?
                    val position = layoutManager!!.findFirstVisibleItemPosition()
                    (binding.radio.get(position) as? RadioButton)?.isChecked = true
                }
            }
        })
    }

    /**
     * 当前可见页对应的小组件 ComponentName
     */
    fun currentComponentName(): ComponentName {
        // 根据 rlv 观察当前第几个
        val firstVisiblePosition: Int = (binding.rlv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // 哪一个可见，则 componentName 就是谁
        val componentName: ComponentName = if (firstVisiblePosition == 0) {
            // Position 0 gives the detail widget, and any other position, such as 1, gives the
            // weather widget.
            ComponentName(AppContextHolder.context(), DetailWidgetProvider::class.java)
        } else {
            ComponentName(AppContextHolder.context(), WeatherWidgetProvider::class.java)
        }
        return componentName
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        super.bindForecast(forecast)

    }

}
