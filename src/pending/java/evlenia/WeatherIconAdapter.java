/*
 * RecyclerView adapter that shows a fixed list of title and icon pairs, built once from a string
 * array resource and six drawables. Each bound row gets a PositionClickThrottle, which reads the
 * adapter's onItemClickListener at click time and passes it the row position. The context given at
 * construction loads the titles and is later used to inflate rows.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.com.weather.R;
import com.com.weather.databinding.LayoutIconWeatherIndexBinding;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeatherIconAdapter extends RecyclerView.Adapter<WeatherIconAdapter.WeatherIconViewHolder> {

    @NonNull
    public final ArrayList<kotlin.Pair<String, Integer>> items;

    @NonNull
    public Context context;

    // 点击事件
    @Nullable
    public Function1<? super Integer, kotlin.Unit> onItemClickListener;

    public WeatherIconAdapter(@NonNull Context context) {
        super();
        this.context = context;

        items = new ArrayList<>();

        // Titles and icons are paired by index. Extra icons are unused, and the string array must
        // have no more than six entries or icons.get fails.
        String[] titles = context.getResources().getStringArray(R.array.ussturs);

        final ArrayList<Integer> icons = CollectionsKt.arrayListOf(
                R.drawable.brbru,
                R.drawable.torrtso,
                R.drawable.rorrwwr,
                R.drawable.rrwew,
                R.drawable.rbreo,
                R.drawable.sub
        );


        final int length = titles.length;
        for (int i = 0; i < length; i++) {
            items.add(new kotlin.Pair<>(titles[i], icons.get(i)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public WeatherIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutIconWeatherIndexBinding binding = LayoutIconWeatherIndexBinding.inflate(LayoutInflater.from(context), parent, false);
        return new WeatherIconViewHolder(binding);
    }

    @Override
    @SuppressLint({"", "SimpleDateFormat"})
    public void onBindViewHolder(@NonNull WeatherIconAdapter.WeatherIconViewHolder holder, final int position) {
        LayoutIconWeatherIndexBinding bind = holder.getBinding();
        Pair<String, Integer> t = items.get(position);
        bind.tvContent.setText(t.getFirst());
        bind.ivIc.setImageResource(t.getSecond());

        View view = bind.getRoot();

        final long throttleMillis = 800L;
        // Each bind sets a fresh listener with the position at bind time and an 800 ms window. The
        // listener keeps the adapter rather than the callback, so a listener set later still
        // applies.
        view.setOnClickListener(new PositionClickThrottle(view, throttleMillis, this, position));
    }

    /**
     * Passing null clears the listener, after which accepted clicks call nothing.
     */
    public final void setOnItemClickListener(@Nullable Function1<? super Integer, kotlin.Unit> listener) {
        onItemClickListener = listener;
    }

    @Nullable
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getOnItemClickListener() {
        // The unchecked cast holds because a function that accepts a supertype of Integer also
        // accepts Integer.
        return (Function1<Integer, Unit>) onItemClickListener;
    }

    /**
     * Keeps its own binding field beside the one given to BindingViewHolder. setBinding changes
     * only this field, which is the one onBindViewHolder reads.
     */
    public static final class WeatherIconViewHolder extends BindingViewHolder<LayoutIconWeatherIndexBinding> {

        @NonNull
        public LayoutIconWeatherIndexBinding binding;

        public WeatherIconViewHolder(@NonNull LayoutIconWeatherIndexBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @NonNull
        public final LayoutIconWeatherIndexBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NonNull LayoutIconWeatherIndexBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    /**
     * A new context affects only rows inflated afterwards; items keeps the titles loaded from the
     * first context.
     */
    public final void setContext(@NonNull Context context) {
        this.context = context;
    }
}
