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

public final class WeatherIconAdapter extends RecyclerView.Adapter<WeatherIconAdapter.WeatherIconViewHolder> {

    @NeverNull
    public final ArrayList<kotlin.Pair<String, Integer>> items;

    @NeverNull
    public Context context;

    // 点击事件
    @MaybeNull
    public Function1<? super Integer, kotlin.Unit> onItemClickListener;

    public WeatherIconAdapter(@NeverNull Context context) {
        super();
        this.context = context;

        items = new ArrayList<>();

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
    @NeverNull
    public WeatherIconViewHolder onCreateViewHolder(@NeverNull ViewGroup parent, int viewType) {
        LayoutIconWeatherIndexBinding binding = LayoutIconWeatherIndexBinding.inflate(LayoutInflater.from(context), parent, false);
        return new WeatherIconViewHolder(binding);
    }

    @Override
    @SuppressLint({"", "SimpleDateFormat"})
    public void onBindViewHolder(@NeverNull WeatherIconAdapter.WeatherIconViewHolder holder, final int position) {
        LayoutIconWeatherIndexBinding bind = holder.getBinding();
        Pair<String, Integer> t = items.get(position);
        bind.tvContent.setText(t.getFirst());
        bind.ivIc.setImageResource(t.getSecond());

        View view = bind.getRoot();

        final long throttleMillis = 800L;
        view.setOnClickListener(new ThrottledClickListener(view, throttleMillis, this, position));
    }

    public final void setOnItemClickListener(@MaybeNull Function1<? super Integer, kotlin.Unit> listener) {
        onItemClickListener = listener;
    }

    @MaybeNull
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getOnItemClickListener() {
        return (Function1<Integer, Unit>) onItemClickListener;
    }

    public static final class WeatherIconViewHolder extends BindingViewHolder<LayoutIconWeatherIndexBinding> {

        @NeverNull
        public LayoutIconWeatherIndexBinding binding;

        public WeatherIconViewHolder(@NeverNull LayoutIconWeatherIndexBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @NeverNull
        public final LayoutIconWeatherIndexBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NeverNull LayoutIconWeatherIndexBinding binding) {
            this.binding = binding;
        }
    }

    @NeverNull
    public final Context getContext() {
        return context;
    }

    public final void setContext(@NeverNull Context context) {
        this.context = context;
    }
}
