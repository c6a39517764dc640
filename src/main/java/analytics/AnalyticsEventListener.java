/*
 * Passes each analytics event that has a non-null origin and a name outside
 * DashboardClickListener.EXCLUDED_EVENTS to the holder's listener as message type 3, bundling the
 * name, the timestamp in milliseconds and the original parameters.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk$OnEventListener;
import com.google.common.collect.o0_2;

public final class AnalyticsEventListener implements AppMeasurementSdk$OnEventListener {

    public final AnalyticsListenerHolder owner;

    public AnalyticsEventListener(AnalyticsListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // Events with a null origin are dropped silently.
        if (origin != null) {
            o0_2 excluded = DashboardClickListener.EXCLUDED_EVENTS;
            if (!excluded.contains(name)) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putLong("timestampInMillis", timestampMillis);
                bundle.putBundle("params", params);
                this.owner.listener.onMessageTriggered(3, bundle);
            }
        }

    }
}
