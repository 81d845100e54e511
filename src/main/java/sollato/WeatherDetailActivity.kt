/*
 * Shows a weather detail screen for one city, taken as JSON from the launching intent or, when
 * absent, from the city info the view model reports. loadWeather asks a WeatherDetailViewModel
 * shared through a global VMStore for forecasts. The forecastData observer stores each non-null
 * result in forecast, records lastLoadTime and pushes the data into every section widget and
 * header view, then clears the refresh spinner. The location button runs the chain service check,
 * permission dialogs, LocationTracker, coordinate search, and ends by replacing the city and
 * reloading. onResume reloads once the last result is more than five minutes old.
 */
package sollato

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.UnitInfo
import com.com.weather.R
import com.com.weather.databinding.FragmentWeatherResultDetailBinding
import com.gyf.immersionbar.ImmersionBar
import evlenia.AppContextProvider
import evlenia.BaseActivity
import evlenia.BulletinWeatherWidget
import evlenia.CityNameFormatter
import evlenia.CityRepository
import evlenia.EventTracker
import evlenia.ForecastPagerWidget
import evlenia.ForecastViewHolder
import evlenia.JsonHelper
import evlenia.LocationExplainDialog
import evlenia.LocationPermissionUtils
import evlenia.LocationTracker
import evlenia.PopupBuilder
import evlenia.ResultDialog
import evlenia.SixGridWidget
import evlenia.SunTimesBinder
import evlenia.ToastUtils2
import evlenia.TravelAdviceWidget
import evlenia.UnitDisplay
import evlenia.UnitType
import evlenia.ViewUtils
import evlenia.VideoWidget
import evlenia.WeatherDetailLogger
import evlenia.WeatherDetailViewModel
import evlenia.WeatherForecastHolder
import evlenia.WeatherForecastParser
import evlenia.WeatherIconCodes
import evlenia.WeatherLoader
import evlenia.LottieAnimations
import evlenia.lastClickTime
import evlenia.stores
import weather.common.utils.VMStore

/******************************************************************************
 * WeatherDetailActivity
 *
 * 天气详情页。
 *
 * 页面内容：
 * - 当前天气与温度
 * - 今日/明日天气
 * - 小时预报
 * - 空气质量与出行建议
 * - 下拉刷新与重新定位
 ******************************************************************************/
class WeatherDetailActivity : BaseActivity() {

    // 当前城市信息
    private var city: City? = null

    // 当前天气预报
    private var forecast: ResponseWeatherForecast? = null

    /**
     * Set only when a non-null forecast arrives; 0 means nothing has loaded yet, which keeps
     * onResume from starting its timed reload before the first result.
     */
    private var lastLoadTime: Long = 0

    /**
     * Created in createContentView before any other step of onCreate; later code reaches it
     * through safe calls, except positionAqiThumb, which needs it non-null.
     */
    private var binding: FragmentWeatherResultDetailBinding? = null
    /**
     * Section widgets are built in initViews and each one gets the newest forecast through
     * bindForecast in the forecastData observer.
     */
    private var hourlyForecast: ForecastViewHolder? = null
    private var todayTomorrow: WeatherForecastHolder? = null
    private var travelAdvice: TravelAdviceWidget? = null
    private var desktopWidget: ForecastPagerWidget? = null
    private var bulletinWeather: BulletinWeatherWidget? = null
    private var sixGrid: SixGridWidget? = null
    private var sunTimesBinder: SunTimesBinder? = null
    private var videoWidget: VideoWidget? = null

    /**
     * Read from EXTRA_FROM_SOURCE and passed to the page-show event; stays empty if the extra is
     * missing or reading the extras throws.
     */
    private var sourceKey: String = ""

    /**
     * Registered from onCreate through initViews, because registerForActivityResult has to be
     * called before the activity is started, not from a click handler.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * onDestroy removes whatever runnable is held here from mainHandler, so it cannot run after
     * the activity is gone.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Built on the first startLocationRotation call and reused afterwards; stopLocationRotation
     * cancels it and puts the icon back at 0 degrees.
     */
    private var rotateAnimator: ObjectAnimator? = null
    private var locationReady = false
    /**
     * Drives the alert icon's scale between 0.8 and 1.6. It is configured and started only when
     * alerts exist, paused and resumed with the activity, and cancelled in onDestroy.
     */
    private val pulseAnimator = ValueAnimator.ofFloat(0.8F, 1.6F)

    /******************************************************************************
     * ViewModel
     *
     * 通过 VMStore 在同名作用域间共享 ViewModel。
     ******************************************************************************/
    private val store: VMStore = (if (stores.keys.contains("weather_detail_vm")) {
        // A store already kept under this key is reused, so every instance of this activity shares
        // one store and the ViewModel inside it; the cast assumes the map holds a VMStore at this
        // key.
        stores["weather_detail_vm"]!! as VMStore
    } else {
        // On first use a new store is created and put into the global map, so later instances find
        // it; either way the store then registers this activity as an owner.
        VMStore().also {
            stores["weather_detail_vm"] = it
        }
    }).also { it.registerOwner(this@WeatherDetailActivity) }

    /**
     * The lazy delegate creates the view model with NewInstanceFactory inside the shared store's
     * ViewModelStore on first access, which happens in observeViewModel, so all instances read the
     * same LiveData.
     */
    private val viewModel: WeatherDetailViewModel by ViewModelLazy(
        WeatherDetailViewModel::class,
        { store.viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    companion object {
        // start writes the city JSON under this key and onCreate reads it back under the same key;
        // EXTRA_FROM_SOURCE pairs the same way for the source tag.
        const val EXTRA_CITY = "param2"
        const val EXTRA_FROM_SOURCE = "from_source"

        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        const val TYPE_FIVE = 5

        // Gson writes a null city as the JSON text null, which parses back to a null city, so the
        // screen then loads weather for the current location.
        fun start(context: Context, city: City?, source: String) {
            val intent = Intent(context, WeatherDetailActivity::class.java)
            intent.putExtra(EXTRA_CITY, JsonHelper.gson().toJson(city))
            intent.putExtra(EXTRA_FROM_SOURCE, source)
            context.startActivity(intent)
        }
    }

    /******************************************************************************
     * Activity 生命周期
     ******************************************************************************/
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view and binding must exist before ImmersionBar and initViews, which both
        // read binding.
        setContentView(createContentView())
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // A missing EXTRA_CITY yields an empty string, which Gson parses to null. If parsing
        // throws, runCatching swallows it, city stays null and sourceKey stays empty because its
        // assignment is skipped.
        intent.extras?.let { bundle ->
            runCatching {
                city = JsonHelper.gson().fromJson(bundle.getString(EXTRA_CITY, ""), City::class.java)
                sourceKey = bundle.getString(EXTRA_FROM_SOURCE, "")
            }
        }
        // Runs after the extras are read, so the location label, click handlers and first load all
        // see the parsed city.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the alert pulse and the Lottie animation and drops any queued runnable so nothing
        // touches views after destroy.
        pulseAnimator.cancel()
        binding?.starLottie?.cancelAnimation()

        pendingRunnable?.let {
            mainHandler.removeCallbacks(it)
        }
    }

    override fun onPause() {
        super.onPause()

        // Pauses both animations and cancels the location spinner, which also resets its rotation
        // to 0.
        pulseAnimator.pause()
        binding?.starLottie?.pauseAnimation()
        stopLocationRotation()
    }

    override fun onResume() {
        super.onResume()
        binding?.starLottie?.resumeAnimation()
        pulseAnimator.resume()

        // Recomputed on every resume because day or night may have changed while the screen was
        // hidden.
        updateBackground()

        // 300000 ms is five minutes: a result at time t and a resume at t+301000 reload, a resume
        // at t+200000 does not; lastLoadTime 0 skips this because initViews already started the
        // first load.
        if (lastLoadTime > 0 && System.currentTimeMillis() - lastLoadTime > 300000) {
            loadWeather()
        }
    }

    /******************************************************************************
     * ContentView
     ******************************************************************************/
    private fun createContentView(): View? {
        // Inflates and keeps the binding; root is returned so onCreate can set it as content.
        binding = FragmentWeatherResultDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    /******************************************************************************
     * UI 事件绑定
     ******************************************************************************/
    private fun setupClickListeners() {

        binding?.ivBack?.setOnClickListener { finish() }

        // The index row is hidden on every launch, whatever the data.
        binding?.rlvIndex?.visibility = View.GONE


        // Debounce pattern shared by the clickable views here: a click counts only if more than
        // 800 ms passed since the last accepted click on the same view, or the view is Checkable.
        // Clicks at 1000, 1500 and 1900 ms: the first is accepted, 1500 is dropped (500 ms), 1900
        // is accepted (900 ms).
        binding?.rlBadWeather?.let { view ->
            view.setOnClickListener {
                val cur = System.currentTimeMillis()
                if (cur - view.lastClickTime > 800 || view is Checkable) {

                    view.lastClickTime = cur
                    // Without a city key the click is accepted but nothing opens.
                    city?.key?.let {

                        BadWeatherHintActivity.launch(
                            this, it, false
                        )
                    }
                }
            }
        }

        // Opens the index screen for the current city and logs the service click.
        binding?.layoutTravelAdvice?.tvViewDetails?.let { view ->
            view.setOnClickListener {
                val cur = System.currentTimeMillis()
                if (cur - view.lastClickTime > 800 || view is Checkable) {
                    view.lastClickTime = cur
                    EventTracker.logAction("service_click")
                    city?.key?.let { WeatherIndexActivity.start(
                        this, it,
                        withoutLocation = false
                    ) }
                }
            }
        }


        // Opens the air quality screen for the current city and logs the click.
        binding?.layoutAirQuality?.tvViewDetails?.let { view ->
            view.setOnClickListener {
                val cur = System.currentTimeMillis()
                if (cur - view.lastClickTime > 800 || view is Checkable) {
                    view.lastClickTime = cur
                    EventTracker.logAction("airquality_click")
                    city?.key?.let {
                        WeatherAirQualityActivity.start(this, it, false)
                    }
                }
            }
        }

        // Set once here; later changes come from the view model's city info or a successful
        // location lookup.
        binding?.locationTv?.text = formatCityName(city)

        // With the location service on, the button enters the permission flow; with it off, a GPS
        // settings dialog opens, whose confirm opens system settings and whose cancel reloads
        // weather for the current city.
        binding?.locationUpdateProcessIv?.let { view ->
            view.setOnClickListener {
                val cur = System.currentTimeMillis()
                if (cur - view.lastClickTime > 800 || view is Checkable) {

                    view.lastClickTime = cur
                    if (LocationPermissionUtils.isLocationServiceEnabled()) {
                        requestLocationPermission()
                    } else {
                        LocationPermissionUtils.showGpsSettingsDialog(this, object : ResultDialog.ResultListener {
                            override fun onConfirm() {
                                // Dialog callbacks can arrive after the activity has finished, so
                                // each one first checks that the activity is alive.
                                if (ViewUtils.isActivityAlive(this@WeatherDetailActivity)) {
                                    EventTracker.logAction("weather_page_open_gps_settings")
                                    LocationPermissionUtils.openLocationSettings(AppContextProvider.get())
                                    ToastUtils2.showResId(R.string.gpsSettingsOpened)
                                }
                            }
                            override fun onCancel() {
                                if (ViewUtils.isActivityAlive(this@WeatherDetailActivity)) {
                                    loadWeather()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /******************************************************************************
     * Activity 初始化
     ******************************************************************************/
    private fun initViews() {

        // The launcher must be registered during onCreate, before any click can request
        // permissions.
        registerPermissionLauncher()

        setupClickListeners()

        // Observers are attached before the widgets below exist, but LiveData delivers only to a
        // started owner, so the widgets are built before forecastData first calls back.
        observeViewModel()

        formatSetupRefresh()

        // Opens the unit popup under tvUnit, 10 px lower, using the same 800 ms debounce.
        binding?.infoGroup?.setOnClickListener {
            val cur = System.currentTimeMillis()
            binding?.infoGroup?.let { view ->
                if (cur - view.lastClickTime > 800 || view is Checkable) {

                    view.lastClickTime = cur
                    val popupView = LayoutInflater.from(this).inflate(R.layout.popupUnitSelection, null)
                    val builder = PopupBuilder.Builder(this).setView(popupView).build()
                    val popup = builder.showAsDropDown(binding?.tvUnit, 0, 10)
                    bindUnitButtons(popupView, popup)
                }
            }
        }

        bulletinWeather = BulletinWeatherWidget(binding?.layoutBulletinWeather, this)

        // Tapping the today/tomorrow section opens the daily screen for the current city key; no
        // key, no navigation.
        todayTomorrow = WeatherForecastHolder(this, this, binding?.layoutTodayTomorrow) {

            city?.key?.let {
                DailyWeatherActivity.launch(
                    this, it, CityNameFormatter.INSTANCE.getCityAndAreaName(city),
                    false
                )
            }
        }

        // Tapping the hourly section opens the hourly screen, passing the formatted city and area
        // name.
        hourlyForecast = ForecastViewHolder(this, binding?.layoutHourlyForecast) {
            city?.key?.let {
                HourlyWeatherActivity.start(
                    this, it, CityNameFormatter.INSTANCE.getCityAndAreaName(city),
                    false
                )
            }
        }

        travelAdvice = TravelAdviceWidget(binding?.layoutTravelAdvice)
        // The pager widget is created only when its layout is present; otherwise it stays null and
        // the observer skips it.
        desktopWidget = binding?.layoutDesktopWidget?.let { ForecastPagerWidget(this, it) }
        sixGrid = SixGridWidget(this, binding?.layoutSixGrid)
        sunTimesBinder = SunTimesBinder(this, binding?.layoutSunRise)
        videoWidget = VideoWidget(binding?.layoutVideo)

        // The spinner shows before the first load and is cleared in the forecastData observer.
        binding?.swipeRefreshLayout?.isRefreshing = true

        loadWeather()


        binding?.ivAw?.let { view ->
            view.setOnClickListener {
                val cur = System.currentTimeMillis()
                if (cur - view.lastClickTime > 800 || view is Checkable) {

                    view.lastClickTime = cur
                }
            }
        }


        // Runs with no forecast yet, so the background follows whatever WeatherLoader.isDaytime
        // returns for null sun data; it is redone once data arrives.
        updateBackground()

        // The page-show event carries the source tag read from the intent.
        EventTracker.logPageShow("weather_page_show", source = sourceKey)
        logHourlyInterShown()
    }

    private fun formatSetupRefresh() {
        // Pull-to-refresh reloads with whatever city is current at that moment.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            loadWeather()
        }
    }

    private fun loadWeather() {
        // With no city yet, weather is loaded for the current location and the view model supplies
        // the city. Any city, saved or located, is loaded by city.
        if (city == null) {
            viewModel.loadWeather(WeatherLoader.allWeatherTypes())
        } else {
            viewModel.loadWeatherByCity(city, WeatherLoader.allWeatherTypes())
        }
    }

    /******************************************************************************
     * 权限处理
     ******************************************************************************/
    private fun registerPermissionLauncher() {
        // After the permission request returns: if canShowRationale() is true it logs the grant
        // and fetches the location; else if the permission is permanently denied it logs and loads
        // weather for the current city; otherwise a rationale dialog opens, whose confirm opens
        // app settings and whose cancel loads weather.
        permissionLauncher = registerForActivityResult(
            LocationPermissionUtils.getPermissionContract()
        ) { results ->
            if (!ViewUtils.isActivityAlive(this@WeatherDetailActivity)) return@registerForActivityResult
            if (LocationPermissionUtils.canShowRationale()) {
                EventTracker.logLifecycle("weather_page_location_permission_granted")
                fetchCurrentLocation()
            } else if (LocationPermissionUtils.isPermanentlyDenied(this)) {
                EventTracker.logLifecycle("weather_page_location_permission_not_granted")
                loadWeather()
            } else {
                LocationPermissionUtils.showRationaleDialog(this, object : ResultDialog.ResultListener {
                    override fun onCancel() {
                        if (ViewUtils.isActivityAlive(this@WeatherDetailActivity)) {
                            EventTracker.logLifecycle("weather_page_location_permission_not_granted")
                            loadWeather()
                        }
                    }
                    override fun onConfirm() {
                        if (ViewUtils.isActivityAlive(this@WeatherDetailActivity)) {
                            LocationPermissionUtils.openAppSettings(AppContextProvider.get())
                        }
                    }
                })
            }
        }
    }


    /**
     * When canShowRationale() is true, the location is fetched at once. Otherwise an explanation
     * dialog opens: allow starts the permission request through the launcher, whose callback
     * continues the flow, while cancel only logs, so no reload happens.
     */
    private fun requestLocationPermission() {
        if (!ViewUtils.isActivityAlive(this@WeatherDetailActivity)) { return }
        if (LocationPermissionUtils.canShowRationale()) {
            fetchCurrentLocation()
        } else {
            val dialog = LocationExplainDialog()
            dialog.setListener(object : LocationExplainDialog.Listener {
                override fun onCancel() {
                    EventTracker.logLifecycle("weather_page_location_permission_not_granted")
                }
                override fun onAllow() {
                    EventTracker.logAction("weather_page_location_permission_request")
                    LocationPermissionUtils.requestPermissions(permissionLauncher)
                }
            })
            dialog.show(supportFragmentManager, "explain_location")
        }
    }

    /******************************************************************************
     * 定位
     ******************************************************************************/
    private fun fetchCurrentLocation() {
        if (!ViewUtils.isActivityAlive(this@WeatherDetailActivity)) { return }
        // The spinner is stopped 2000 ms after the next forecastData emission, or in onPause.
        startLocationRotation()
        LocationTracker.start { latitude, longitude ->
            if (latitude != null && longitude != null) {
                // The first city found for the coordinates is marked as the location city, saved,
                // made current and shown, then weather reloads for it; an empty search reloads
                // weather for the previous city.
                CityRepository.searchByCoordinates(latitude.toString(), longitude.toString()) {
                    it?.data?.firstOrNull()?.let { newCity ->
                        newCity.isLocation = true
                        CityRepository.addSavedCity(newCity)
                        this@WeatherDetailActivity.city = newCity
                        binding?.locationTv?.text = formatCityName(newCity)
                        loadWeather()
                    } ?: run {
                        loadWeather()
                    }
                }
            } else {
                // Without coordinates only a toast is shown and no load starts.
                ToastUtils2.showResId(R.string.locationUnavailable)
            }
        }
    }

    private fun reloadLocation() {
    }

    /**
     * Fallback order is the city's localized name, then its country's localized name, then a dash
     * placeholder. An empty city name with a country name set shows the country; a null city shows
     * the placeholder.
     */
    private fun formatCityName(city: City?): String? {
        return city?.localizedName.takeIf { !it.isNullOrEmpty() }
            ?: city?.country?.localizedName.takeIf { !it.isNullOrEmpty() }
            ?: "—— ——"
    }

    /**
     * With no alerts, or a null forecast, the idle icon and the no-alerts text are shown.
     * Otherwise the active icon pulses 500 ms each way, reversing without end, and the text shows
     * the count; three alerts fill the alertCount string with 3.
     */
    private fun updateBadWeatherBanner() {
        binding?.badWeather?.let { tv ->
            val alerts = forecast?.countryAlerts ?: emptyList()
            tv.text = if (alerts.isNullOrEmpty()) {
                binding?.ivAlert?.setImageResource(R.drawable.drawableIcon407)
                getString(R.string.noAlerts)
            } else {
                binding?.ivAlert?.setImageResource(R.drawable.drawableAlertActive)
                pulseAnimator.addUpdateListener { pulseAlertIcon(it) }
                pulseAnimator.setRepeatMode(ValueAnimator.REVERSE)
                pulseAnimator.setRepeatCount(ValueAnimator.INFINITE)
                pulseAnimator.setDuration(500)
                pulseAnimator.start()
                binding?.badWeather?.isFocusable = true
                getString(R.string.alertCount, forecast?.countryAlerts?.size)
            }
        }
        // Selected in both cases; a TextView set to marquee scrolls its text only while selected.
        binding?.badWeather?.isSelected = true
    }

    /******************************************************************************
     * 温度与天气
     ******************************************************************************/
    private fun updateTemperature() {
        // With no current temperature the views keep their old text; runCatching keeps a
        // formatting error from crashing and leaves the views as they were.
        WeatherForecastParser.getCurrentTemperature(forecast)?.let {
            runCatching {
                val degree: String? = UnitDisplay.formatRoundedTemperature(it)

                // 获取当前温度单位的显示字符串
                val unit = UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value?.unitStr

                // The number and the unit string are set together. The unit comes from the
                // temperature LiveData's current value, so a null value sets the unit text to
                // null.
                binding?.tvTemperature?.text = degree
                binding?.tvUnit?.text = unit
            }
        }
    }

    private fun updateWeatherViews() {

        // Also called by the unit observer, which is how a unit change reaches the big
        // temperature.
        updateTemperature()

        // Uses the first daily forecast as today; a missing maximum leaves the max view untouched.
        forecast?.daily?.dailyForecasts?.firstOrNull()?.temperature?.maximum?.let {
            binding?.tvTemperatureMax?.let { tv ->
                UnitDisplay.bindTemperatureValue(tv, this@WeatherDetailActivity, it)
            }
        }

        forecast?.daily?.dailyForecasts?.firstOrNull()?.temperature?.minimum?.let {
            binding?.tvTemperatureMin?.let { tv ->
                UnitDisplay.bindTemperatureValue(tv, this@WeatherDetailActivity, it)
            }
            // The daily minimum fills both the min view and the tip view.
            binding?.tipTemperature?.let { tv ->
                UnitDisplay.bindTemperatureValue(tv, this@WeatherDetailActivity, it)
            }
        }

        binding?.tvWeatherText?.text = WeatherForecastParser.getWeatherText(forecast)

        val windInfo = WeatherForecastParser.getWindInfo(forecast)
        binding?.windSpeed?.let { tv ->
            UnitDisplay.bindWindSpeed(tv, this, windInfo)
        }

        // The alert banner is refreshed with every new forecast.
        updateBadWeatherBanner()
    }

    /******************************************************************************
     * 动画处理层
     ******************************************************************************/
    private fun updateStarAnimation(city: City?, forecast: ResponseWeatherForecast?) {
        // The branches are checked in order and the first match wins, so a code that fits several
        // categories takes the earliest; fog and unrecognized codes both show the cloudy
        // animation.
        binding?.starLottie?.apply {
            val iconCode = WeatherForecastParser.getWeatherIcon(forecast)
            when {
                WeatherIconCodes.INSTANCE.isSunny(iconCode) ->
                    LottieAnimations.INSTANCE.loadDaySun(this)

                WeatherIconCodes.INSTANCE.isNight(iconCode) ->
                    LottieAnimations.INSTANCE.loadNightSun(this)

                WeatherIconCodes.INSTANCE.isCloudy(iconCode) ->
                    LottieAnimations.INSTANCE.loadCloudy(this)

                WeatherIconCodes.INSTANCE.isRain(iconCode) ->
                    LottieAnimations.INSTANCE.loadCloudyRain(this)

                WeatherIconCodes.INSTANCE.isSnow(iconCode) ->
                    LottieAnimations.INSTANCE.loadCloudySnow(this)

                WeatherIconCodes.INSTANCE.isFog(iconCode) ->
                    LottieAnimations.INSTANCE.loadCloudy(this)

                WeatherIconCodes.INSTANCE.isWind(iconCode) ->
                    LottieAnimations.INSTANCE.loadWind(this)

                else -> LottieAnimations.INSTANCE.loadCloudy(this)
            }
        }
    }

    /**
     * Spins the location icon 0 to 360 degrees every 1000 ms, linear and without end; the same
     * animator is restarted on later calls.
     */
    private fun startLocationRotation() {
        binding?.locationUpdateProcessIv?.let { imageView ->
            runCatching {
                if (rotateAnimator == null) {
                    rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
                }
                rotateAnimator?.apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
    }

    private fun stopLocationRotation() {
        runCatching {
            // Cancelling alone would leave the icon at a random angle, so rotation is reset to 0.
            rotateAnimator?.cancel()
            binding?.locationUpdateProcessIv?.rotation = 0f
        }
    }

    private fun pulseAlertIcon(valueAnimator: ValueAnimator) {
        // The animated value, between 0.8 and 1.6, scales both axes; a value that is not a Float
        // falls back to 1.
        binding?.ivAlert?.scaleX = valueAnimator.animatedValue as? Float ?: 1f
        binding?.ivAlert?.scaleY = valueAnimator.animatedValue as? Float ?: 1f
    }

    private fun updateBackground() {
        // Chooses the day or night background color from the forecast's sun data.
        val isDaytime = WeatherLoader.isDaytime(forecast?.extra?.sun)
        if (isDaytime) {
            binding?.root?.setBackgroundResource(R.color.backgroundDay)
        } else {
            binding?.root?.setBackgroundResource(R.color.backgroundNight)
        }
    }

    /******************************************************************************
     * 空气质量 UI
     ******************************************************************************/
    private fun updateAirQuality(forecast: ResponseWeatherForecast?) {
        // Uses only the first air and pollen entry. The numeric value is shown as an Int, sets the
        // gauge position and picks the description string; the category text is set even when the
        // value is null.
        forecast?.airAndPollen?.firstOrNull()?.let { pollen ->
            pollen.value?.let { value ->
                val airQualityLevel = value.toInt()

                binding?.layoutAirQuality?.tvAirQuality?.text = airQualityLevel.toString()

                val percent = WeatherForecastParser.getAqiPercent(airQualityLevel.toDouble())

                binding?.layoutAirQuality?.ivBg?.let { view ->
                    view.viewTreeObserver?.addOnGlobalLayoutListener {
                        positionAqiThumb(percent)
                    }
                }

                binding?.layoutAirQuality?.tvViewDes?.text =
                    getString(WeatherForecastParser.getAqiStringRes(airQualityLevel.toDouble()))
            }

            binding?.layoutAirQuality?.tvAirQualityDes?.text = pollen.category
        }
    }

    /**
     * marginStart equals gauge width times percent/100: width 600 px at percent 40 gives 240 px.
     * Dividing by 100.0 keeps the fraction, since 40/100 in Int would be 0. The thumb's parent
     * must be a RelativeLayout or the cast throws.
     */
    private fun positionAqiThumb(percent: Int) {
        val width = binding!!.layoutAirQuality.ivBg.width
        val marginStart = (width * (percent / 100.0)).toInt()
        val layoutParams = binding?.layoutAirQuality?.ivThumb?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = marginStart
        binding?.layoutAirQuality?.ivThumb?.layoutParams = layoutParams
    }

    private fun bindUnitButtons(view: View, popup: PopupBuilder) {
        // Both unit buttons must exist in the popup layout; findViewById with !! throws otherwise.
        val sc = view.findViewById<View>(R.id.unitCelsius)!!
        sc.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - sc.lastClickTime > 800 || sc is Checkable) {

                sc.lastClickTime = cur
                // Each button sets its unit, refreshes unit views and closes the popup, using the
                // same 800 ms debounce.
                UnitDisplay.setUnit(UnitInfo("℃", 17))
                refreshUnitViews()
                popup.dismiss()
            }
        }
        val dd = view.findViewById<View>(R.id.unitFahrenheit)!!
        dd.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - dd.lastClickTime > 800 || dd is Checkable) {

                dd.lastClickTime = cur
                UnitDisplay.setUnit(UnitInfo("℉", 18))
                refreshUnitViews()
                popup.dismiss()
            }
        }
    }

    private fun refreshUnitViews() {
    }

    private fun logHourlyInterShown() {
        // Logs a fixed event name each time the screen is set up.
        WeatherDetailLogger.logInterEvent("bt_weather_detail_hourly_inter")
    }

    private fun observeViewModel() {

        // Every change of the temperature unit re-renders the current temperature.
        UnitDisplay.liveDataFor(UnitType.TEMPERATURE).observe(this) {
            updateTemperature()
        }

        viewModel.getCityInfo().observe(this) { cityEntity ->

            if (cityEntity != null && city == null) {
                city = cityEntity
                binding?.locationTv?.text = formatCityName(cityEntity)
            }
        }

        // A null result skips all binding, but the spinner is still cleared and the location
        // spinner's stop is still scheduled.
        viewModel.forecastData.observe(this) { result ->
            result?.let {

                lastLoadTime = System.currentTimeMillis()

                forecast = it

                updateWeatherViews()

                bulletinWeather?.bindForecast(it, city)
                todayTomorrow?.bindForecast(it)

                // The hourly chart is bound 1000 ms later, posted on the chart view itself.
                hourlyForecast?.binding?.leafLineChart?.postDelayed({
                    hourlyForecast?.bindForecast(it)
                }, 1000)


                travelAdvice?.bindForecast(it)
                desktopWidget?.bindForecast(it)
                sixGrid?.bindForecast(it)
                sunTimesBinder?.bindForecast(it)
                videoWidget?.bindForecast(it)
                updateStarAnimation(city, it)
                updateAirQuality(it)
                updateBackground()
            }

            binding?.swipeRefreshLayout?.isRefreshing = false

            // The location spinner keeps turning for 2000 ms after any emission.
            binding?.locationUpdateProcessIv?.postDelayed({
                stopLocationRotation()
            }, 2000)
        }
    }
}
