/*
 * Shows weather index pages in a swipeable pager kept in step with a row of tabs, for either a
 * given city code or an IP-based location. start packs the city code, first category and
 * no-location flag into an Intent, and onCreate reads them back. onCreate then requests
 * WEATHER_INDEX data, and only when the callback arrives does setupTabs build the tabs and pager.
 * Choosing a tab moves the pager, swiping a page selects its tab, and the loaded index is kept in
 * companion state that getCurrentIndex returns.
 */
package sollato

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.garralia.weather.model.Index
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.R
import com.com.weather.databinding.ActivityWeatherIndexBinding
import com.com.weather.databinding.LayoutIndexTabBinding
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

import evlenia.AdListener5
import evlenia.EventLogger
import evlenia.WeatherDetailLogger
import evlenia.WeatherIndexPagerAdapter
import evlenia.WeatherLoader
import evlenia.setOnSingleClickListener

class WeatherIndexActivity : AppCompatActivity() {

    companion object {
        /**
         * Every instance of this screen shares this one companion value. Each load overwrites it,
         * and it becomes null when the response or its index is missing.
         */
        private var weatherIndex: Index? = null

        fun getCurrentIndex() = weatherIndex

        fun setCurrentIndex(index: Index?) {
            weatherIndex = index
        }

        /**
         * categoryIndex picks the first tab shown. withoutLocation comes after it and has no
         * default, so a caller that leaves out categoryIndex must pass withoutLocation by name.
         */
        fun start(activity: Activity,cityCode: String, categoryIndex: Int = 0,withoutLocation:Boolean) {
            val intent = Intent(activity, WeatherIndexActivity::class.java)
            intent.putExtra(EXTRA_CITY_CODE, cityCode)
            intent.putExtra(EXTRA_CATEGORY_INDEX, categoryIndex)
            // This key is a literal rather than a constant, and onCreate reads the same literal,
            // so the two must change together.
            intent.putExtra("city_with_no_location",withoutLocation)
            activity.startActivity(intent)
        }

        const val EXTRA_CITY_CODE = "city_code"
        const val EXTRA_CATEGORY_INDEX = "category_index"
        /**
         * These are tab positions 0 to 5 that callers can pass as categoryIndex.
         */
        const val CATEGORY_INDEX_0 = 0
        const val CATEGORY_INDEX_1 = 1
        const val CATEGORY_INDEX_2 = 2
        const val CATEGORY_INDEX_3 = 3
        const val CATEGORY_INDEX_4 = 4
        const val CATEGORY_INDEX_5 = 5
    }

    private lateinit var mBinding: ActivityWeatherIndexBinding
    private var categoryIndex = 0
    private lateinit var mTabArray: ArrayList<String>
    private var cityCode = ""
    private var withoutLocation = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the listener reports a failure, the inter event is logged after a 1000 ms delay. If
        // it reports a close, the event is logged at once.
        WeatherDetailLogger.logSportsInter(object : AdListener5() {
            override fun onAdFailed(adName: String?) {
                super.onAdFailed(adName)
                Handler().postDelayed({
                    WeatherDetailLogger.logInterEvent("bt_weather_detail_sports_inter")
                },1000)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                WeatherDetailLogger.logInterEvent("bt_weather_detail_sports_inter")
            }
        })
        mBinding = ActivityWeatherIndexBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        withoutLocation = intent.getBooleanExtra("city_with_no_location", false)
        cityCode = intent.getStringExtra(EXTRA_CITY_CODE) ?: ""
        categoryIndex = intent.getIntExtra(EXTRA_CATEGORY_INDEX, 0)
        // A city code is required only when the location does not come from IP, so an empty code
        // is accepted when withoutLocation is true. The return after finish stops the rest of
        // setup from running.
        if (!withoutLocation && cityCode.isEmpty()) {
            finish()
            return
        }

        //头部标题
        mBinding.layoutHead.tvTitle.text = getString(R.string.weather_index_title)
        //返回
        mBinding.layoutHead.ivBack.setOnSingleClickListener {
            finish()
        }
        mBinding.layoutHead.tvTitle.setOnSingleClickListener {
            finish()
        }


        //tab数据项
        mTabArray = resources.getStringArray(R.array.weather_index_tabs).toCollection(ArrayList())

        // Both branches end in setupTabs, so the tabs and pager stay empty until a callback
        // arrives. The IP request passes the nested data.weatherInfo, the city request passes the
        // response itself, and stat is ignored in both.
        if (withoutLocation) {
            WeatherLoader.requestIpWeather(
                weatherTypeList = arrayListOf("WEATHER_INDEX")
            ) { stat, weatherForecast ->
                setupTabs(weatherForecast?.data?.weatherInfo)
            }
        } else {
            WeatherLoader.fetchCityWeather(
                cityCode,
                weatherTypeList = arrayListOf("WEATHER_INDEX")
            ) { stat, weatherForecast ->
                setupTabs(weatherForecast)
            }
        }
        EventLogger.logPageEvent("weather_life_page_show",
            "weather_page")

    }


    /**
     * This adds one custom-view tab per string in mTabArray, so the tab count equals the adapter's
     * page count, mTabArray.size.
     */
    private fun setupTabs(weatherForecast: ResponseWeatherForecast?) {
        WeatherIndexActivity.setCurrentIndex(weatherForecast?.index)
        //加载tab
        mTabArray.forEach {
            val bestTab = mBinding.tabLayout.newTab()
            //tab自定义样式
            val tabBinding = LayoutIndexTabBinding.inflate(layoutInflater)
            tabBinding.tvTitle1.text = it
            bestTab.setCustomView(tabBinding.root)
            mBinding.tabLayout.addTab(bestTab)
        }
        mBinding.tabLayout.setTabMode(0)
        mBinding.tabLayout.setTabGravity(0)

        //监听tab选中
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //tab底bi样式
                tab.customView?.isSelected = false
            }

            // The custom view's selected flag controls how the tab looks, and tab position i maps
            // straight to page i.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //tab底bi样式
                tab.customView?.isSelected = true
                //select---pager2
                mBinding.viewPager2.currentItem = tab.getPosition()
            }
        })

        mBinding.viewPager2.adapter = WeatherIndexPagerAdapter(
            this@WeatherIndexActivity,
            mTabArray.size
        )
        //viewPager滑动更新
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            //viewPager滑动监听
            override fun onPageSelected(position: Int) {
                // Selecting a tab that is already selected does not fire onTabSelected again, so
                // the tab and page callbacks do not loop.
                super.onPageSelected(position)
                //select---tab
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        // This runs after both listeners and the adapter exist, so selecting categoryIndex also
        // moves the pager. With 3, onTabSelected sets currentItem to 3, then onPageSelected
        // reselects tab 3. With 0, the first tab is already selected, so only the empty reselect
        // callback runs and the pager stays on page 0.
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(categoryIndex))
    }

}
