package evlenia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garralia.weather.ui.WeatherIndexFragment

/**
 * One life-index page per tab.
 */
class WeatherIndexPagerAdapter(
    activity: FragmentActivity,
    private val pageCount: Int
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment = WeatherIndexFragment.newInstance(position)
}
