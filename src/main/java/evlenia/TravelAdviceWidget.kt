package evlenia

import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.databinding.LayoutToday3TravelAdviceBinding

/**
 * Today card 3: travel advice worked out from the current weather.
 */
class TravelAdviceWidget(
    val binding: LayoutToday3TravelAdviceBinding?
) : WeatherCardBinder() {

    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        val current = forecast?.current?.firstOrNull() ?: return
        val airQuality = forecast.airAndPollen?.firstOrNull()?.value ?: 0
        val advice = WeatherAdvice.instance
        binding?.walk?.tvContent?.text = advice.getRunningAdvice(current)
        binding?.heart?.tvContent?.text = advice.getActivityAdvice(current, airQuality)
        binding?.fishing?.tvContent?.text = advice.getLaundryAdvice(current)
        binding?.fly?.tvContent?.text = advice.getCyclingAdvice(current)
        binding?.car?.tvContent?.text = advice.getDrivingAdvice(current)
    }
}
