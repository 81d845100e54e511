/*
 * Click listener for one adapter row that passes the row position to the adapter's current
 * item-click callback. It drops clicks that come too soon after the last accepted click on the
 * same view.
 */
package evlenia;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionClickThrottle implements View.OnClickListener {
    public final View view;
    public final long throttleMillis;
    public final WeatherIconAdapter adapter;
    public final int position;

    public PositionClickThrottle(View view, long throttleMillis, WeatherIconAdapter adapter, int position) {
        this.view = view;
        this.throttleMillis = throttleMillis;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        long last = ClickThrottle.getLastClickTime(view);
        boolean isCheckable = view instanceof Checkable;

        // Ignore repeated clicks within the throttle window, except on checkable views
        if (now - last > throttleMillis || isCheckable) {
            // The time is stored only for accepted clicks and before the callback runs.
            ClickThrottle.setLastClickTime(view, now);
            LinearLayout layout = (LinearLayout) view;
            Function1<Integer, Unit> cb = adapter.getOnItemClickListener();
            if (cb != null) cb.invoke(position);
        }
    }
}
