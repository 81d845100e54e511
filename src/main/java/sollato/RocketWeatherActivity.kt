/*
 * Shows a weather panel for the first saved city, choosing one of three panels (the weather row,
 * the hourly forecast or the sunset view) from two intent flags. onCreate finds the panels, gets
 * the WeatherViewModel and reads the flags, which also closes several other activities. It then
 * sets up the chosen panel and clicks, observes the forecast and asks for a fetch. The order
 * matters: the flags must be read before a panel is chosen, and the panel setup creates the
 * helpers the observer later feeds. Most entry points finish the activity when there is no first
 * city with a non-empty key.
 */
package sollato

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.UnitInfo
import com.gyf.immersionbar.ImmersionBar
import com.manage.file.R
import com.manage.file.databinding.ActivityRocketWeatherBinding
import evlenia.ActivityStack
import evlenia.CityRepository
import evlenia.ForecastViewHolder
import evlenia.SunTimesBinder
import evlenia.StartupManager
import evlenia.StringCipher
import evlenia.UnitDisplay
import evlenia.UnitType
import evlenia.WeatherCache
import evlenia.WeatherLoader
import evlenia.WeatherViewModel

/**
 * Holds the views found in onCreate and two intent flags; hourlyHelper and sunTimesBinder stay
 * null unless their panel has been set up.
 */
class RocketWeatherActivity : AppCompatActivity() {
    var exitPanel: ConstraintLayout? = null
    var backPanel: ConstraintLayout? = null
    var sunsetPanel: ConstraintLayout? = null
    var weatherRow: ConstraintLayout? = null
    var notifyPanel: ConstraintLayout? = null
    var exitButton: View? = null
    /**
     * Set by readIntentExtras; when true and fromNotification is false, the hourly panel is shown
     * instead of the weather row.
     */
    var fromShortcut = false
    /**
     * Takes priority over fromShortcut in setupClickListeners and selects the sunset panel.
     */
    var fromNotification = false
    var sunTimesBinder: SunTimesBinder? = null
    var hourlyHelper: ForecastViewHolder? = null
    var viewModel: WeatherViewModel? = null
    lateinit var binding: ActivityRocketWeatherBinding
    var sourceName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRocketWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        exitPanel = findViewById(R.id.exit_panel)
        backPanel = findViewById(R.id.back_panel)
        exitButton = findViewById(R.id.exit_button)
        weatherRow = findViewById(R.id.weather_row)
        notifyPanel = findViewById(R.id.notify_panel)
        sunsetPanel = findViewById(R.id.sunset_panel)

        // Scoped to this activity, so the model and its LiveData outlive configuration changes
        // while the activity lives.
        viewModel = ViewModelProvider(this)[WeatherViewModel::class.java]


        // Must run before setupClickListeners, which reads the flags this sets; a finish() inside
        // it does not return from onCreate, so the later steps still run.
        readIntentExtras()


        setupClickListeners()

        // Each forecast goes to whichever helpers exist; the null-safe calls skip panels that were
        // never set up. The weather row is refilled only in the default mode, and any exception
        // there is swallowed.
        viewModel?.forecast?.observe(this) { forecast: ResponseWeatherForecast? ->
            hourlyHelper?.bindForecast(forecast)
            // A second bind runs one second later on the chart view's queue, using hourlyHelper as
            // it is at that time.
            hourlyHelper?.binding?.leafLineChart?.postDelayed(
                { hourlyHelper?.bindForecast(forecast) },
                1000
            )
            sunTimesBinder?.bindForecast(forecast)
            if (!fromNotification && !fromShortcut) try { fillWeatherRow(forecast) } catch (e: Exception) {}
        }

        // The same first-city check appears in fillWeatherRow, bindHourlyPanel and
        // readIntentExtras.
        val city = CityRepository.firstCity

        if (city != null && !TextUtils.isEmpty(city.key)) {
            // City exists, proceed with fetching the forecast
            viewModel?.fetchForecast(city, WeatherLoader.basicTypes())
        } else {
            // City does not exist or key is empty, finish the activity
            finish()
        }

    }
    /**
     * Applies ImmersionBar with R.id.status_bar_view as the status bar placeholder, a transparent
     * status bar and fitted system windows; it always returns false.
     */
    fun applyImmersionBar(): Boolean {
        ImmersionBar.with(this)
            .statusBarView(R.id.status_bar_view)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()

        return false
    }

    /**
     * Shows today's weather in the main container.
     */
    fun fillWeatherRow(fetched: ResponseWeatherForecast? = null) {
        // weatherRow is dereferenced with !!, so a layout without it throws; both callers catch
        // Exception.
        weatherRow!!.visibility = View.VISIBLE
        weatherRow?.setBackgroundResource(R.drawable.panel_background)


        // Each lookup uses !!, so a missing view throws before any text is set.
        val topCurrentTemperatureTv = findViewById<TextView>(R.id.current_temperature_tv)!!

        val maxTv = findViewById<TextView>(R.id.max_temperature_tv)!!
        val minTv = findViewById<TextView>(R.id.min_temperature_tv)!!
        val txt_value = findViewById<TextView>(R.id.weather_text_tv)!!
        val main5WeatherDetailWindTv = findViewById<TextView>(R.id.wind_tv)!!
        val lowTv = findViewById<TextView>(R.id.low_temperature_tv)!!
        val unitTv = findViewById<TextView>(R.id.temperature_unit_tv)!!

        val city = CityRepository.firstCity
        if (city == null || TextUtils.isEmpty(city.key)) {
            finish()
            return
        }

        // The fetched forecast, else the one cached for the city
        val key = city.key
        // With no fetched forecast, as on the first call from setupClickListeners, the cached one
        // is used; a null from the cache makes forecast!! below throw, which the callers catch.
        val forecast = fetched ?: WeatherCache.INSTANCE.getWeatherForecast(key!!)

        // Use a do-while(false) loop for early exits
        do {
            // Get today's forecast
            val daily = forecast!!.daily!!

            // An absent or empty daily list finishes the activity, and break skips every remaining
            // view update.
            val dailyForecasts = daily.dailyForecasts
            if (dailyForecasts == null || dailyForecasts.isEmpty()) {
                finish()
                break
            }

            // Index 0 is treated as today.
            val today = dailyForecasts[0]

            val temperature = today.component4() // tempInfo

            val dayInfo = today.component7() // dayInfo
            if (temperature == null) {
                finish()
                break
            }


            // Each bound is written only when present, so a missing value leaves the view's
            // previous text.
            if (temperature.maximum != null) {
                maxTv.setText(
                    UnitDisplay.formatTemperatureValue(
                        temperature.maximum!!
                    )
                )
            }
            if (temperature.minimum != null) {
                minTv.setText(
                    UnitDisplay.formatTemperatureValue(
                        temperature.minimum!!
                    )
                )
                // lowTv shows the same minimum as minTv.
                lowTv.setText(
                    UnitDisplay.formatTemperatureValue(
                        temperature.minimum!!
                    )
                )
            }
            // dayInfo is checked only after the temperatures are written, so they are filled even
            // when the activity then finishes.
            if (dayInfo == null) {
                finish()
                break
            }
            val wind = dayInfo.wind

            // Wind text needs both the wind object and its speed; the unit formatting is done by
            // UnitDisplay.
            if (wind != null && wind.speed != null) {
                main5WeatherDetailWindTv.setText(UnitDisplay.formatWindSpeed(wind))
            }

            // Current weather text
            val current = forecast.current
            if (current != null && current[0] != null) {
                txt_value.setText(current[0].weatherText)
            }

            // forecast.current!! throws when there is no current list; the exception ends the fill
            // and is caught by the caller.
            val currentTemp = forecast.current!![0]

            // Update the current temperature
            if (currentTemp.temperature != null) {
                // The current reading uses the rounded format, while max and min use
                // formatTemperatureValue.
                topCurrentTemperatureTv.setText(
                    UnitDisplay.formatRoundedTemperature(
                        currentTemp.temperature!!
                    )
                )
            }

            // Update the temperature unit label
            val unit: String =
                (UnitDisplay.liveDataFor(UnitType.TEMPERATURE).getValue() as UnitInfo?)?.unitStr ?: ""
            // The label comes from the temperature LiveData's current value and falls back to an
            // empty string when none is set.
            unitTv.setText(unit)

            // The block runs once; this break and the earlier ones all leave at the same point.
            break
        } while (false)
    }

    /**
     * Shows the hourly forecast in the notification panel.
     */
    fun bindHourlyPanel() {
        notifyPanel?.visibility = View.VISIBLE
        notifyPanel?.setBackgroundResource(R.drawable.panel_background)
        // Hidden in this mode, so the see-detail listener set later cannot be reached from this
        // panel.
        binding.weatherNotifySeeDetailTv?.visibility = View.GONE

        // Get the forecast and bind the hourly content
        val city = CityRepository.firstCity
        if (city == null || TextUtils.isEmpty(city.key)) {
            finish()
            return
        }

        val key = city.key
        // Binds the cached forecast at once; the observer in onCreate rebinds when the view model
        // delivers a fetched one.
        val forecast = WeatherCache.INSTANCE.getWeatherForecast(
            key!!
        )

        val weatherHourlyForecastBinding = binding.weatherHourlyForecast
        // The callback passed to ForecastViewHolder calls navigateBack.
        hourlyHelper = ForecastViewHolder(
            this,
            weatherHourlyForecastBinding
        ) {
            navigateBack()
        }
        hourlyHelper!!.bindForecast(forecast)
    }

    /**
     * Shows sunset content in the sunset panel.
     */
    fun showSunsetPanel() {
        sunsetPanel?.visibility = View.VISIBLE
        sunsetPanel?.setBackgroundResource(R.drawable.panel_background)

        // Set up the sunTimesBinder for the sunset view
        val weatherSunsetLayoutBinding = binding.weatherSunsetLayout
        // Only the binder is created here; it gets data when the observer fires, as no cached
        // forecast is bound in this mode.
        sunTimesBinder = SunTimesBinder(this, weatherSunsetLayoutBinding)
    }

    /**
     * Chooses the panel by the flags (notification first, then shortcut, else the weather row),
     * then wires the clicks; it runs before the observer is registered, so the helpers exist when
     * a forecast arrives.
     */
    fun setupClickListeners() {
        // Show the appropriate panel
        if (fromNotification) {
            showSunsetPanel()
        } else if (fromShortcut) {
            bindHourlyPanel()
        } else {
            // Exceptions from the first fill, for example when no forecast is cached yet, are
            // ignored; the observer refills the row later.
            try {
                fillWeatherRow()
            } catch (e: Exception) {
            }
        }

        // Panels navigate back when clicked
        backPanel?.setOnClickListener(View.OnClickListener { navigateBack() })

        exitPanel?.setOnClickListener(View.OnClickListener { navigateBack() })

        // Exit button - behavior depends on a stored setting:
        // 1 = dismiss and finish, 2 = dismiss and navigate back, other = nothing
        exitButton?.setOnClickListener { v: View ->
            val exitBehavior: Int
            // Either branch reads the setting with default 0, so an unset value falls to the 0
            // case, which does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                exitBehavior = StartupManager.getInstance().getIntSetting(
                    StringCipher.decode(
                        byteArrayOf(
                        ),
                        byteArrayOf()
                    ), 0
                )
            } else {
                exitBehavior = StartupManager.getInstance().getIntSetting(
                    StringCipher.decode(
                        byteArrayOf(
                        ),
                        byteArrayOf()
                    ), 0
                )
            }

            when (exitBehavior) {
                1 -> {
                    dismiss()

                    finish()
                }

                2 -> {
                    dismiss()
                    navigateBack()
                }

                0 -> {}

                else -> {}
            }
        }

        // Exit button for hourly panel - just finish the activity
        binding.weatherNotifyExitTv?.setOnClickListener {
            // Finishes directly, without dismiss or navigateBack.
            finish()
        }

        // See detail button - navigate back
        binding.weatherNotifySeeDetailTv?.setOnClickListener {
            navigateBack()
        }
    }

    fun navigateBack() {
    }

    fun dismiss() {
    }

    fun readIntentExtras() {
        // Before reading extras, closes any instances of six other activity classes that
        // ActivityStack holds.
        ActivityStack.getInstance().finishActivitiesOfClass(OptionActivity::class.java)


        ActivityStack.getInstance()
            .finishActivitiesOfClass(WarningActivity::class.java)


        ActivityStack.getInstance()
            .finishActivitiesOfClass(NewsDetailActivity::class.java)



        ActivityStack.getInstance()
            .finishActivitiesOfClass(CustomContentActivity::class.java)


        ActivityStack.getInstance()
            .finishActivitiesOfClass(QuizActivity2::class.java)


        ActivityStack.getInstance()
            .finishActivitiesOfClass(MediaDetailActivity::class.java)

        // Finishing here returns before the flags are read, so both stay false and
        // setupClickListeners takes the weather-row path.
        val city = CityRepository.firstCity
        if (city == null || TextUtils.isEmpty(city.key)) {
            finish()
            return
        }

        val intent = getIntent()
        // Both flags default to false when their extra is absent.
        fromNotification = intent.getBooleanExtra(
            StringCipher.decode(
                byteArrayOf(
                ),
                byteArrayOf()
            ), false
        )
        fromShortcut = intent.getBooleanExtra(
            StringCipher.decode(
                byteArrayOf(
                ),
                byteArrayOf()
            ), false
        )
        // Null when the intent has no such extra.
        sourceName = intent.getStringExtra(
            StringCipher.decode(
                byteArrayOf(
                ),
                byteArrayOf()
            )
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Disable back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consume the back press but don't do anything
            return true
        }
        // All keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
