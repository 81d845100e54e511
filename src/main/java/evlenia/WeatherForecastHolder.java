package evlenia;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.weather.model.DailyForecast;
import com.garralia.weather.model.DayInfo;
import com.garralia.weather.model.ResponseWeatherForecast;
import com.garralia.weather.model.Temperature;
import com.garralia.weather.model.WeatherForecast;
import com.com.weather.databinding.LayoutToday2AndTomorrowBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WeatherForecastHolder extends WeatherCardBinder {
   @NonNull
   public final Context context;
   @NonNull
   public final LifecycleOwner lifecycleOwner;
   @Nullable
   public final LayoutToday2AndTomorrowBinding binding;
   @Nullable
   public Function0<Unit> onForecastClick;

   public WeatherForecastHolder(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @Nullable LayoutToday2AndTomorrowBinding binding, @Nullable Function0<Unit> onForecastClick) {
      this.context = context;
      this.lifecycleOwner = lifecycleOwner;
      this.binding = binding;
      this.onForecastClick = onForecastClick;
      if (binding != null) {
         final View layout = binding.layout_2;
         if (layout != null) {
            layout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  long now = System.currentTimeMillis();
                  // Ignore repeated clicks within 800 ms; checkable views always pass
                  if (now - AppUtils.getLastClickTime(layout) > 800L || layout instanceof Checkable) {
                     AppUtils.setLastClickTime(layout, now);
                     Function0<Unit> callback = WeatherForecastHolder.this.getOnForecastClick();
                     if (callback != null) {
                        callback.invoke();
                     }
                  }
               }
            });
         }
      }

   }

   @Override
   public void bindForecast(@Nullable ResponseWeatherForecast forecast) {
      super.bindForecast(forecast);
      WeatherForecast daily;
      List<DailyForecast> dailyForecasts;
      List<DailyForecast> firstDays;
      if (forecast != null && (daily = forecast.getDaily()) != null && (dailyForecasts = daily.getDailyForecasts()) != null) {
         firstDays = CollectionsKt.take(dailyForecasts, 3);
      } else {
         firstDays = null;
      }

      LayoutToday2AndTomorrowBinding binding = this.binding;
      RecyclerView rvList;
      if (binding != null) {
         rvList = binding.rvList;
      } else {
         rvList = null;
      }

      if (rvList != null) {
         rvList.setAdapter(new DailyForecastAdapter(this.context, this.lifecycleOwner, firstDays));
      }

      Integer matchingDays;
      if (forecast != null && (daily = forecast.getDaily()) != null && (dailyForecasts = daily.getDailyForecasts()) != null) {
         List<DailyForecast> matching = new ArrayList<>();
         for (DailyForecast it : dailyForecasts) {
            Integer[] iconCodes = WeatherIconCodes.INSTANCE.getStormCodes();
            DayInfo day = it.getDay();
            if (ArraysKt.contains(iconCodes, day != null ? day.getIcon() : null)) {
               matching.add(it);
            }
         }
         matchingDays = matching.size();
      } else {
         matchingDays = null;
      }

      TextView tvDays = null;
      binding = this.binding;
      if (binding != null) {
         tvDays = binding.tvDays;
      }
      if (tvDays != null) {
         tvDays.setText(matchingDays + " Days");
      }

      Temperature temperature = WeatherForecastParser.INSTANCE.getCurrentTemperature(forecast);
      if (temperature != null) {
         binding = this.binding;
         if (binding != null) {
            AppCompatTextView tvTemperature = binding.tvTemperature;
            if (tvTemperature != null) {
               UnitDisplay.INSTANCE.bindTemperature(tvTemperature, this.lifecycleOwner, temperature);
            }
         }
      }

   }

   @Nullable
   public final Function0<Unit> getOnForecastClick() {
      return this.onForecastClick;
   }

   @Nullable
   public final LayoutToday2AndTomorrowBinding getBinding() {
      return this.binding;
   }

   public final void setOnForecastClick(@Nullable Function0<Unit> onForecastClick) {
      this.onForecastClick = onForecastClick;
   }
}
