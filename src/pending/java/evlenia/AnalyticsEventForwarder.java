/*
 * Relays measurement SDK events to an AnalyticsEventHub's listener, repackaging each tracked,
 * non-crash event into a new bundle.
 */
package evlenia;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsEventHub owner;
    @Override
    public final void onEvent(String s, String s2, Bundle bundle, long j) {
        // Events are dropped when the origin is null, the origin is "crash", or the event name
        // fails EventNameFilter.
        if (!(s == null || s.equals("crash") || !EventNameFilter.isTracked(s2))) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", s2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            AnalyticsEventHub.listenerOf(AnalyticsEventForwarder.this.owner).deliver(3, bundle2);
        }
    }

public AnalyticsEventForwarder(AnalyticsEventHub owner) {
    this.owner = owner;
}
}
