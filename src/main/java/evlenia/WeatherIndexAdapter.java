/*
 * Shows weather index items in a RecyclerView. Each row shows an item's category, name and text,
 * and its category badge gets a background chosen by classifying the item's id and value through
 * ScaleTable and mapping the level to a drawable. setItems replaces the whole list and redraws
 * every row. The context inflates each new row, and the click listener and date format are only
 * stored and exposed through accessors.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.weather.model.AlertWeather;
import com.garralia.weather.model.IndexItem;
import com.com.weather.R;
import com.com.weather.databinding.LayoutWeatherIndexBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;

public final class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexAdapter.WeatherIndexViewHolder> {
        /**
         * Owned by the adapter: setItems copies elements into it, so later changes to the caller's
         * list do not show up here.
         */
        @NonNull public final ArrayList<IndexItem> items = new ArrayList<>();
        /**
         * Pattern gives abbreviated month, day, year and 24-hour time, using the default locale.
         */
        @NonNull public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy HH:mm");
        @NullableValue public Function1<? super AlertWeather, Unit> onItemClickListener;
        @NonNull public Context context;

        public WeatherIndexAdapter(@NonNull Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public WeatherIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            return new WeatherIndexViewHolder(LayoutWeatherIndexBinding.inflate(LayoutInflater.from(
                    this.context), parent, false));
        }

        @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
        @Override
        public void onBindViewHolder(@NonNull WeatherIndexViewHolder holder, int position) {
            LayoutWeatherIndexBinding binding = holder.getBinding();
            IndexItem item = items.get(position);
            binding.tvLevel.setText(item.getCategory());
            binding.tvStatus.setText(item.getName());
            binding.tvDes.setText(item.getText());
            TextView tvLevel = binding.tvLevel;
            ScaleTable scaleTable = ScaleTable.INSTANCE;
            // A missing id or value falls back to 0, so classify always gets primitives; an item
            // with id 3 and no value is classified as (3, 0.0).
            Integer id = item.getId();
            int indexId = id != null ? id.intValue() : 0;
            Double value = item.getValue();
            double weatherValue = value != null ? value.doubleValue() : 0.0d;
            int level = scaleTable.classify(indexId, weatherValue);
            // Levels 1 to 4 get their own badge; any other result, including one from the zero
            // fallbacks, gets the default background.
            tvLevel.setBackgroundResource(backgroundResourceFor(level));
        }

        // Maps a classified level (1..4) to its badge background; anything else gets the default one.
        public final int backgroundResourceFor(int level) {
            switch (level) {
                case 1:  return R.drawable.bg_weather_level_1;
                case 2:  return R.drawable.bg_weather_level_2;
                case 3:  return R.drawable.bg_weather_level_3;
                case 4:  return R.drawable.bg_weather_level_4;
                default: return R.drawable.bg_weather_level_default;
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Clear then copy, and notifyDataSetChanged redraws every row because no per-item change
         * is worked out.
         */
        public final void setItems(@NonNull List<IndexItem> newItems) {
            this.items.clear();
            this.items.addAll(newItems);
            notifyDataSetChanged();
        }

        @NonNull
        public final SimpleDateFormat getDateFormat() {
            return this.dateFormat;
        }

        @NullableValue
        public final Function1<AlertWeather, Unit> getOnItemClickListener() {
            // Narrows the wildcard field type to AlertWeather with an unchecked cast.
            return (Function1<AlertWeather, Unit>) this.onItemClickListener;
        }

        @NonNull
        public final Context getContext() {
            return this.context;
        }

        public final void setOnItemClickListener(@NullableValue Function1<? super AlertWeather, Unit> listener) {
            this.onItemClickListener = listener;
        }

        /**
         * onCreateViewHolder reads the context on each call, so only rows inflated after this use
         * the new context.
         */
        public final void setContext(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Keeps the row's binding so onBindViewHolder reaches the views directly; the same binding
         * is also passed to BindingViewHolder.
         */
        public static final class WeatherIndexViewHolder extends BindingViewHolder<LayoutWeatherIndexBinding> {
            @NonNull public LayoutWeatherIndexBinding binding;

            public WeatherIndexViewHolder(@NonNull LayoutWeatherIndexBinding binding) {
                super(binding);
                this.binding = binding;
            }

            @NonNull
            public final LayoutWeatherIndexBinding getBinding() {
                return this.binding;
            }

            public final void setBinding(@NonNull LayoutWeatherIndexBinding layoutWeatherIndexBinding) {
                this.binding = layoutWeatherIndexBinding;
            }
        }
}
