/*
 * Converts weather values (temperature, wind speed, pressure, distance, rainfall) and clock or
 * calendar values into text in whichever unit the user has picked for each category, and keeps
 * bound TextViews up to date when that pick changes. Each category's current choice lives in its
 * own MutableLiveData, seeded from UnitSettings by initDisplay. The setters write the LiveData
 * first and then UnitSettings. The format functions read the LiveData values to choose between
 * returning a value as is and converting it. The bind functions set the text once, then observe
 * the category's LiveData so each later change re-renders the view until the owner is destroyed.
 */
package evlenia

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garralia.weather.model.Measurement
import com.garralia.weather.model.MeasurementValue
import com.garralia.weather.model.Pressure
import com.garralia.weather.model.Temperature
import com.garralia.weather.model.TemperatureInfo
import com.garralia.weather.model.TemperatureValue
import com.garralia.weather.model.UnitInfo
import com.garralia.weather.model.WindInfo
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * Process-wide singleton, so every screen shares the same unit choices. initDisplay must run
 * first: until then every LiveData is empty and the format functions take their fallback branches.
 */
object UnitDisplay {
    /**
     * "h a" shows only the hour and the am/pm marker, such as "3 PM". The 24-hour pattern keeps
     * minutes, such as "15:00".
     */
    const val TWELVE_HOUR_PATTERN = "h a"
    const val TWENTY_FOUR_HOUR_PATTERN = "HH:mm"

    /**
     * Filled only by initDisplay and keyed by the same unitType ids that settingKeyForUnit and the
     * format functions test against.
     */
    private val unitsById = hashMapOf<Int, UnitInfo>()

    /**
     * Each category LiveData holds the currently selected UnitInfo. A format call compares an
     * incoming value's unitType with this one to decide whether to convert.
     */
    private val temperatureLiveData = MutableLiveData<UnitInfo>()
    private val windSpeedLiveData = MutableLiveData<UnitInfo>()
    private val pressureLiveData = MutableLiveData<UnitInfo>()
    private val distanceLiveData = MutableLiveData<UnitInfo>()
    private val timeLiveData = MutableLiveData<UnitInfo>()
    private val dateLiveData = MutableLiveData<UnitInfo>()
    private val rainfallLiveData = MutableLiveData<UnitInfo>()
    /**
     * Only ever given the placeholder UnitInfo with id -1 in initDisplay, because setUnit ignores
     * UNKNOWN units.
     */
    private val unknownLiveData = MutableLiveData<UnitInfo>()

    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 12.0 becomes "12" and 12.5
     * stays "12.5".
     */
    private val decimalFormat = DecimalFormat("#.##")

    /**
     * Hands out each category's LiveData as read-only, so outside callers change units through
     * setUnit and the UnitSettings write is not skipped.
     */
    fun liveDataFor(key: UnitType): LiveData<UnitInfo> = when (key) {
        UnitType.TEMPERATURE -> temperatureLiveData
        UnitType.WINDSPEED -> windSpeedLiveData
        UnitType.AIRPRESSUER -> pressureLiveData
        UnitType.DISTANCE -> distanceLiveData
        UnitType.TIME -> timeLiveData
        UnitType.DATE -> dateLiveData
        UnitType.RAINFALL -> rainfallLiveData
        UnitType.UNKNOWN -> unknownLiveData
    }

    /**
     * True only for id 38, registered as "24h". An unset time unit gives false here and in
     * is12HourFormat.
     */
    fun is24HourFormat(): Boolean {
        return timeLiveData.value?.unitType == 38
    }

    fun is12HourFormat(): Boolean {
        return timeLiveData.value?.unitType == 37
    }

    /**
     * Anything other than the 24h id, including no value, falls back to the 12-hour pattern.
     */
    fun getTimeFormatPattern(): String {
        return if (is24HourFormat()) TWENTY_FOUR_HOUR_PATTERN else TWELVE_HOUR_PATTERN
    }

    /**
     * Only id 17 gives "°C". Every other id, and an unset unit, gives "°F".
     */
    fun getTemperatureUnitSymbol(): String {
        return if (temperatureLiveData.value?.unitType == 17) "°C" else "°F"
    }

    /**
     * Id 39 (registered as "mm/dd") gives month first. Any other id or no value gives day first.
     */
    fun getDateFormatPattern(): String {
        return if (dateLiveData.value?.unitType == 39) "MM/dd" else "dd/MM"
    }

    /**
     * Returns null before initDisplay has run, or for an id it never registers.
     */
    fun getUnitInfo(unitType: Int): UnitInfo? = unitsById[unitType]

    /**
     * Sends the unit to its category's setter, which updates the LiveData and UnitSettings. A unit
     * whose id maps to UNKNOWN is dropped without any change.
     */
    fun setUnit(unit: UnitInfo) {
        when (settingKeyForUnit(unit)) {
            UnitType.TEMPERATURE -> setTemperatureUnit(unit)
            UnitType.WINDSPEED -> setWindSpeedUnit(unit)
            UnitType.AIRPRESSUER -> setPressureUnit(unit)
            UnitType.DISTANCE -> setDistanceUnit(unit)
            UnitType.TIME -> setTimeUnit(unit)
            UnitType.DATE -> setDateUnit(unit)
            UnitType.RAINFALL -> setRainfallUnit(unit)
            UnitType.UNKNOWN -> Unit
        }
    }

    /**
     * Finds the category from the unit's id and compares it with that category's current value.
     */
    fun isCurrentUnit(unit: UnitInfo): Boolean {
        val current = when (settingKeyForUnit(unit)) {
            UnitType.TEMPERATURE -> temperatureLiveData.value
            UnitType.WINDSPEED -> windSpeedLiveData.value
            UnitType.AIRPRESSUER -> pressureLiveData.value
            UnitType.DISTANCE -> distanceLiveData.value
            UnitType.TIME -> timeLiveData.value
            UnitType.DATE -> dateLiveData.value
            UnitType.RAINFALL -> rainfallLiveData.value
            UnitType.UNKNOWN -> unknownLiveData.value
        }
        // Only the ids are compared, not unitStr. False when the category has no value yet.
        return current != null && unit.unitType == current.unitType
    }

    /**
     * The LiveData is set before UnitSettings is called, so active observers re-render first.
     * setValue must be called on the main thread.
     */
    fun setTemperatureUnit(unit: UnitInfo) {
        temperatureLiveData.value = unit
        evlenia.UnitSettings.setTemperature(unit)
    }

    fun setWindSpeedUnit(unit: UnitInfo) {
        windSpeedLiveData.value = unit
        evlenia.UnitSettings.setWindSpeed(unit)
    }

    fun setPressureUnit(unit: UnitInfo) {
        pressureLiveData.value = unit
        evlenia.UnitSettings.setAirPressure(unit)
    }

    fun setDistanceUnit(unit: UnitInfo) {
        distanceLiveData.value = unit
        evlenia.UnitSettings.setDistance(unit)
    }

    fun setTimeUnit(unit: UnitInfo) {
        timeLiveData.value = unit
        evlenia.UnitSettings.setTime(unit)
    }

    fun setDateUnit(unit: UnitInfo) {
        dateLiveData.value = unit
        evlenia.UnitSettings.setDate(unit)
    }

    fun setRainfallUnit(unit: UnitInfo) {
        rainfallLiveData.value = unit
        evlenia.UnitSettings.setRainfall(unit)
    }


    /**
     * Gives writable access to the temperature LiveData. Values assigned through it skip
     * UnitSettings.setTemperature.
     */
    fun temperatureLiveData(): MutableLiveData<UnitInfo> = temperatureLiveData

    /**
     * Uses the metric reading when its unit already matches the display unit. Otherwise it runs
     * the imperial reading through convertTemperatureValue, which returns it unchanged if it
     * matches or converts it.
     */
    fun formatRoundedTemperature(temperature: Temperature): String {
        return if (temperature.metric?.unitType == temperatureLiveData.value?.unitType) {
            convertTemperatureValue(temperature.metric)?.roundToInt().toString()
        } else {
            convertTemperatureValue(temperature.imperial)?.roundToInt().toString()
        }
    }

    /**
     * Same conversion as formatRoundedTemperature, but kept as an Int. Null when the value, its
     * unitType or its unit is null.
     */
    fun roundedTemperatureValue(temperature: TemperatureValue?): Int? {
        return convertTemperatureValue(temperature)?.roundToInt()
    }

    /**
     * Appends the current unitStr, such as "°C", to the rounded number.
     */
    fun formatTemperatureWithUnit(temperature: Temperature): String {
        return "${formatRoundedTemperature(temperature)}${temperatureLiveData.value?.unitStr}"
    }

    fun formatTemperatureValueWithUnit(temperature: TemperatureValue): String {
        return "${formatTemperatureValue(temperature)}${temperatureLiveData.value?.unitStr}"
    }

    /**
     * Unlike convertTemperatureValue, this does not require the value's unit field to be set. Only
     * unitType and value matter.
     */
    fun formatTemperatureValue(temperature: TemperatureValue): String? {
        val value = if (temperature.unitType == temperatureLiveData.value?.unitType) {
            temperature.value
        } else {
            // Example: 20 with id 17 shown in °F gives 20*1.8+32 = 68. Going the other way, 68
            // gives (68-32)*0.5555556 ≈ 20.
            temperature.value?.run {
                // 17 is Celsius: convert to Fahrenheit, otherwise Fahrenheit to Celsius
                if (temperature.unitType == 17) (this * 1.8f + 32)
                else (this - 32) * 0.5555556f
            }
        }
        return value?.roundToInt()?.toString()
    }

    /**
     * Average of the day's maximum and minimum, followed by the current temperature unitStr.
     */
    fun formatTemperatureInfo(temperatureInfo: TemperatureInfo): String {
        return "${computeAverageTemperature(temperatureInfo)}${temperatureLiveData.value?.unitStr}"
    }

    /**
     * The average is taken before conversion, which gives the same result as converting each
     * bound, because the conversion is linear.
     */
    fun computeAverageTemperature(temperatureInfo: TemperatureInfo): String {
        // A missing maximum or minimum counts as 0.0, so only one bound of 30 averages to 15.
        val maxValue = temperatureInfo.maximum?.value ?: 0.0
        val minValue = temperatureInfo.minimum?.value ?: 0.0
        val average = (maxValue + minValue) / 2
        // Only the maximum's unitType decides whether to convert. Example: max 30 and min 20 in id
        // 17 shown in °F give 25*1.8+32 = 77.
        return (if (temperatureInfo.maximum?.unitType == temperatureLiveData.value?.unitType) {
            average
        } else {
            if (temperatureInfo.maximum?.unitType == 17) (average * 1.8f + 32)
            else (average - 32) * 0.5555556f
        }).roundToInt().toString()
    }

    /**
     * Reads only the imperial reading and converts it to the current pressure unit. The result is
     * rounded to a whole number except when no conversion is needed.
     */
    fun formatPressure(pressure: Pressure): String {
        // When no conversion is needed, the raw value keeps up to two decimals through
        // decimalFormat.
        if (pressure.imperial?.unitType == pressureLiveData.value?.unitType) {
            return pressure.imperial?.value?.let { decimalFormat.format(it) }.toString()
        }
        val currentUnit = pressureLiveData.value?.unitType
        val imperial = pressure.imperial
        val unitType = imperial?.unitType
        // 12 = inHg, 15 = mmHg, anything else is treated as hPa
        val value = imperial?.value?.run {
            when {
                // Example: 29.92 inHg shown in hPa gives 29.92*33.8639 ≈ 1013.2, printed as
                // "1013". Shown in mmHg, it gives 29.92*25.4 ≈ 760.
                unitType == 12 -> if (currentUnit == 15) (this * 25.4) else (this * 33.8639)
                unitType == 15 -> if (currentUnit == 12) (this * 0.03937) else (this * 1.33322)
                // The source is neither 12 nor 15 here, so it is taken as hPa. It becomes inHg
                // when that is selected, and mmHg (×0.75006) in every other case.
                currentUnit == 12 -> this * 0.02953
                else -> this * 0.75006
            }
        }
        return value?.roundToInt().toString()
    }

    /**
     * Converts wind.speed into the current wind unit and formats it with up to two decimals.
     * Returns null instead of throwing when the speed or its value is missing.
     */
    fun formatWindSpeed(wind: WindInfo): String? {
        if (wind.speed?.unitType == windSpeedLiveData.value?.unitType) {
            return wind.speed?.value?.let { decimalFormat.format(it) }
        }
        // runCatching matters because DecimalFormat.format(null) throws IllegalArgumentException
        // when the speed value is null.
        return kotlin.runCatching {
            val currentUnit = windSpeedLiveData.value?.unitType
            val speed = wind.speed
            val unitType = speed?.unitType
            // 10 = m/s, 9 = mile/h, anything else is treated as km/h
            val value = speed?.value?.run {
                when (unitType) {
                    // Example: 10 m/s shown in mile/h gives 22.3694, printed as "22.37". Shown in
                    // any other unit it becomes km/h (×3.6), giving "36".
                    10 -> if (currentUnit == 9) (this * 2.23694) else (this * 3.6)
                    9 -> if (currentUnit == 10) (this * 0.44704) else (this * 1.60934)
                    else -> if (currentUnit == 9) (this * 0.6213712) else this * 0.2777778
                }
            }
            decimalFormat.format(value)
        }.getOrNull()
    }

    /**
     * Takes the metric reading when its unit is the selected one, and otherwise takes the imperial
     * reading as it is, with no arithmetic.
     */
    fun formatDistance(distance: Measurement): String {
        val unit = distance.metric?.unitType
        val value = if (unit == distanceLiveData.value?.unitType) {
            distance.metric?.value
        } else {
            distance.imperial?.value
        }
        return decimalFormat.format(value)
    }

    /**
     * Converts between the two registered rainfall ids: 1 ("in") and 3 ("mm").
     */
    fun formatRainfall(rainfall: MeasurementValue): String {
        val value = if (rainfall.unitType == rainfallLiveData.value?.unitType) {
            rainfall.value
        } else {
            // Example: 1 in shown in mm gives 25.4. 10 mm shown in in gives 0.3937, printed as
            // "0.39".
            rainfall.value?.run {
                // 1 is inches: convert to millimetres, otherwise millimetres to inches
                if (rainfall.unitType == 1) (this * 25.4) else (this * 0.03937)
            }
        }
        return decimalFormat.format(value)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTimeOfDay(timeOfDay: Long): String {
        // The value is taken as epoch milliseconds and printed in the default time zone and
        // locale. Only id 37 ("12h") picks the 12-hour pattern, so an unset time unit prints as
        // 24-hour.
        val formatter = if (timeLiveData.value?.unitType == 37) {
            SimpleDateFormat(TWELVE_HOUR_PATTERN)
        } else {
            SimpleDateFormat(TWENTY_FOUR_HOUR_PATTERN)
        }
        return formatter.format(timeOfDay)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Long): String {
        // Also reads epoch milliseconds. A new formatter is built on each call, so no
        // SimpleDateFormat instance is shared between threads.
        val formatter = if (dateLiveData.value?.unitType == 39) {
            SimpleDateFormat("MM/dd")
        } else {
            SimpleDateFormat("dd/MM")
        }
        return formatter.format(date)
    }

    /**
     * Reformats already-formatted time text with the pattern from getTimeFormatPattern, through
     * the formatDateString extension.
     */
    fun convertTimeText(timeText: String): String {
        return timeText.formatDateString(getTimeFormatPattern())
    }

    /**
     * Only runs the callback. The new UnitInfo is not passed on.
     */
    private fun invokeCallback(callback: () -> Unit, unitInfo: UnitInfo) {
        callback()
    }

    /**
     * The callback runs on every temperature unit change while the owner is active. It also runs
     * once at registration if a value is already set.
     */
    fun observeTemperature(lifecycleOwner: LifecycleOwner, callback: () -> Unit) {
        temperatureLiveData.observe(lifecycleOwner) { invokeCallback(callback, it) }
    }

    /**
     * With a null owner, the text is set once and never updated. With an owner, the same setup as
     * the other bind functions applies.
     */
    @SuppressLint("SetTextI18n")
    fun bindWindSpeed(textView: TextView, lifecycleOwner: LifecycleOwner?, speed: WindInfo) {
        // Set at once so the view is filled even before the owner reaches STARTED, when LiveData
        // starts delivering.
        textView.text = formatWindSpeed(speed) + windSpeedLiveData.value?.unitStr
        // On ON_DESTROY, this removes every windSpeed observer tied to this owner, including ones
        // added by earlier bind calls for other views.
        fun removeWindSpeedObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                windSpeedLiveData.removeObservers(owner)
            }
        }
        // This lifecycle observer is added on each call, so binding many views to one owner adds
        // one lifecycle observer per view.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                removeWindSpeedObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            })
        }
        fun updateWindSpeedText(textView: TextView, speed: WindInfo, unitInfo: UnitInfo?) {
            textView.text = formatWindSpeed(speed) + windSpeedLiveData.value?.unitStr
        }
        // LiveData sends its current value to a newly active observer, so the text is rendered
        // again with the same result once the owner starts.
        if (lifecycleOwner != null) {
            windSpeedLiveData.observe(lifecycleOwner) {
                updateWindSpeedText(
                    textView,
                    speed,
                    it
                )
            }
        }
    }

    /**
     * Same flow as bindWindSpeed, but the owner is required, so the view always follows pressure
     * unit changes.
     */
    @SuppressLint("SetTextI18n")
    fun bindPressure(textView: TextView, lifecycleOwner: LifecycleOwner, pressure: Pressure) {
        textView.text = formatPressure(pressure) + pressureLiveData.value?.unitStr
        fun removePressureObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                pressureLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            removePressureObservers(
                lifecycleOwner,
                source,
                event
            )
        })
        fun updatePressureText(textView: TextView, pressure: Pressure, unitInfo: UnitInfo?) {
            textView.text = formatPressure(pressure) + pressureLiveData.value?.unitStr
        }
        pressureLiveData.observe(lifecycleOwner) { updatePressureText(textView, pressure, it) }
    }

    /**
     * Re-renders formatTemperatureWithUnit on each temperature unit change. The passed UnitInfo is
     * ignored, and the current value is read from the LiveData instead.
     */
    @SuppressLint("SetTextI18n")
    fun bindTemperature(textView: TextView, lifecycleOwner: LifecycleOwner, temperature: Temperature) {
        fun updateTemperatureLabel(textView: TextView, temperature: Temperature, unit: UnitInfo?) {
            textView.text = formatTemperatureWithUnit(temperature)
        }

        textView.text = formatTemperatureWithUnit(temperature)
        fun removeTemperatureObserversForTemperature(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                temperatureLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            removeTemperatureObserversForTemperature(
                lifecycleOwner,
                source,
                event
            )
        })
        temperatureLiveData.observe(lifecycleOwner) {
            updateTemperatureLabel(
                textView,
                temperature,
                it
            )
        }
    }

    /**
     * Also invokes the optional callback after each re-render driven by LiveData. The callback
     * does not run for the first text set before observing.
     */
    @SuppressLint("SetTextI18n")
    fun bindTemperatureValue(textView: TextView, lifecycleOwner: LifecycleOwner, temperature: TemperatureValue, callback: (() -> Unit)? = null) {
        textView.text = formatTemperatureValueWithUnit(temperature)
        fun removeTemperatureValueObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                temperatureLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                removeTemperatureValueObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            }
        )
        fun updateTemperatureValueText(textView: TextView, temperature: TemperatureValue, callback: (() -> Unit)?, unit: UnitInfo?) {
            textView.text = formatTemperatureValueWithUnit(temperature)
            callback?.invoke()
        }
        temperatureLiveData.observe(lifecycleOwner) {
            updateTemperatureValueText(
                textView,
                temperature,
                callback,
                it
            )
        }
    }

    /**
     * Keeps a day's average temperature, worked out by computeAverageTemperature, in step with the
     * temperature unit.
     */
    fun bindTemperatureInfo(textView: TextView, lifecycleOwner: LifecycleOwner, temperatureInfo: TemperatureInfo) {
        textView.text = formatTemperatureInfo(temperatureInfo)
        fun removeTemperatureObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                temperatureLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                removeTemperatureObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            }
        )
        fun updateTemperatureInfoText(textView: TextView, temperatureInfo: TemperatureInfo, unit: UnitInfo?) {
            textView.text = formatTemperatureInfo(temperatureInfo)
        }
        temperatureLiveData.observe(lifecycleOwner) {
            updateTemperatureInfoText(
                textView,
                temperatureInfo,
                it
            )
        }
    }

    /**
     * The unit suffix is read from distanceLiveData at render time, so number and suffix always
     * come from the same selection.
     */
    @SuppressLint("SetTextI18n")
    fun bindDistance(textView: TextView, lifecycleOwner: LifecycleOwner, distance: Measurement) {
        textView.text = formatDistance(distance) + distanceLiveData.value?.unitStr
        fun removeDistanceObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                distanceLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                removeDistanceObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            }
        )
        fun updateDistanceText(textView: TextView, distance: Measurement, unit: UnitInfo?) {
            textView.text = formatDistance(distance) + distanceLiveData.value?.unitStr
        }
        distanceLiveData.observe(lifecycleOwner) {
            updateDistanceText(
                textView,
                distance,
                it
            )
        }
    }

    /**
     * Follows the time unit: the stored text is reformatted with the 12- or 24-hour pattern on
     * each change.
     */
    @SuppressLint("SetTextI18n")
    fun bindTimeText(textView: TextView, lifecycleOwner: LifecycleOwner, timeText: String) {
        textView.text = timeText.formatDateString(getTimeFormatPattern())
        fun removeTimeObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                timeLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                removeTimeObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            }
        )
        fun updateTimeText(textView: TextView, timeText: String, unit: UnitInfo?) {
            textView.text = timeText.formatDateString(getTimeFormatPattern())
        }
        timeLiveData.observe(lifecycleOwner) {
            updateTimeText(
                textView,
                timeText,
                it
            )
        }
    }

    /**
     * Follows the date unit, switching between month-first and day-first through
     * getDateFormatPattern.
     */
    @SuppressLint("SetTextI18n")
    fun bindDateText(textView: TextView, lifecycleOwner: LifecycleOwner, dateText: String) {
        textView.text = dateText.formatDateString(getDateFormatPattern())
        fun removeDateObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dateLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                removeDateObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            }
        )
        fun updateDateText(textView: TextView, dateText: String, unit: UnitInfo?) {
            textView.text = dateText.formatDateString(getDateFormatPattern())
        }
        dateLiveData.observe(lifecycleOwner) {
            updateDateText(
                textView,
                dateText,
                it
            )
        }
    }

    /**
     * Same binding flow for rainfall, using formatRainfall and the rainfall unitStr.
     */
    @SuppressLint("SetTextI18n")
    fun bindRainfall(textView: TextView, lifecycleOwner: LifecycleOwner, rainfall: MeasurementValue) {
        textView.text = formatRainfall(rainfall) + rainfallLiveData.value?.unitStr
        fun removeRainfallObservers(owner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                rainfallLiveData.removeObservers(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                removeRainfallObservers(
                    lifecycleOwner,
                    source,
                    event
                )
            }
        )
        fun updateRainfallText(textView: TextView, rainfall: MeasurementValue, unit: UnitInfo?) {
            textView.text = formatRainfall(rainfall) + rainfallLiveData.value?.unitStr
        }
        rainfallLiveData.observe(lifecycleOwner) {
            updateRainfallText(
                textView,
                rainfall,
                it
            )
        }
    }

    /**
     * The grouping must match the ids registered in initDisplay. Example: 15 (mmHg) joins 11 and
     * 12 as AIRPRESSUER, and an id such as -1 gives UNKNOWN.
     */
    fun settingKeyForUnit(unit: UnitInfo): UnitType {
        // Unit ids are the ones registered in initDisplay
        return when (unit.unitType) {
            17, 18 -> UnitType.TEMPERATURE
            7, 9, 10 -> UnitType.WINDSPEED
            2, 6 -> UnitType.DISTANCE
            1, 3 -> UnitType.RAINFALL
            11, 12 -> UnitType.AIRPRESSUER
            37, 38 -> UnitType.TIME
            39, 40 -> UnitType.DATE
            15 -> UnitType.AIRPRESSUER
            else -> UnitType.UNKNOWN
        }
    }

    /**
     * Returns the value unchanged when its unit is already the display unit. Otherwise it converts
     * between °C (id 17) and °F.
     */
    fun convertTemperatureValue(temperatureValue: TemperatureValue?): Double? {
        if (temperatureValue == null) return null
        return temperatureValue.value?.run {
            // Returns null when either unitType or unit is missing, even if a numeric value is
            // present.
            if (temperatureValue.unitType == null || temperatureValue.unit == null) null
            else if (temperatureValue.unitType == temperatureLiveData.value?.unitType) temperatureValue.value else {
                if (temperatureValue.unitType == 17) (this * 1.8f + 32)
                else (this - 32) * 0.5555556f
            }
        }
    }

    /**
     * Must run before any lookup or formatting. It registers every known unit id with its display
     * text, then loads each category's saved choice.
     */
    fun initDisplay() {
        unitsById[17] = UnitInfo(unitStr = "°C", unitType = 17)
        unitsById[18] = UnitInfo(unitStr = "°F", unitType = 18)
        unitsById[10] = UnitInfo(unitStr = "m/s", unitType = 10)
        unitsById[9] = UnitInfo(unitStr = "mile/h", unitType = 9)
        unitsById[7] = UnitInfo(unitStr = "km/h", unitType = 7)
        unitsById[12] = UnitInfo(unitStr = "inHg", unitType = 12)
        unitsById[15] = UnitInfo(unitStr = "mmHg", unitType = 15)
        unitsById[11] = UnitInfo(unitStr = "hPa", unitType = 11)
        unitsById[2] = UnitInfo(unitStr = "mile", unitType = 2)
        unitsById[6] = UnitInfo(unitStr = "km", unitType = 6)
        unitsById[37] = UnitInfo(unitStr = "12h", unitType = 37)
        unitsById[38] = UnitInfo(unitStr = "24h", unitType = 38)
        unitsById[39] = UnitInfo(unitStr = "mm/dd", unitType = 39)
        unitsById[40] = UnitInfo(unitStr = "dd/mm", unitType = 40)
        unitsById[1] = UnitInfo(unitStr = "in", unitType = 1)
        unitsById[3] = UnitInfo(unitStr = "mm", unitType = 3)
        // Writes through setValue, so this has to be called on the main thread. Observers already
        // attached get the loaded units at once.
        temperatureLiveData.value = evlenia.UnitSettings.getTemperature()
        windSpeedLiveData.value = evlenia.UnitSettings.getWindSpeed()
        pressureLiveData.value = evlenia.UnitSettings.getAirPressure()
        distanceLiveData.value = evlenia.UnitSettings.getDistance()
        timeLiveData.value = evlenia.UnitSettings.getTime()
        dateLiveData.value = evlenia.UnitSettings.getDate()
        rainfallLiveData.value = evlenia.UnitSettings.getRainfall()
        // The unknown category gets the placeholder id -1, which no registered unit uses.
        unknownLiveData.value = UnitInfo("unknown", -1)
    }
}
