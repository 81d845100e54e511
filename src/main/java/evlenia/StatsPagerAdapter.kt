package evlenia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One traffic list page for each time period title. */
class StatsPagerAdapter(
    activity: FragmentActivity,
    private val titles: List<String>,
    private val openBrowser: Boolean
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = TrafficStatsFragment.newInstance(position, openBrowser)
}
