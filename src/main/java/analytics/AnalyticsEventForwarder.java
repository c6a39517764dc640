/*
 * Forwards analytics events whose names are in the owning AnalyticsEventFilter's allowed set to
 * that filter's listener, as message type 2 with the name stored under "events".
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk$OnEventListener;
import com.google.android.gms.measurement.internal.n2_2;
import com.google.android.exoplayer2.util.b_2;

public final class AnalyticsEventForwarder implements AppMeasurementSdk$OnEventListener {
     public final AnalyticsEventFilter owner;

      public AnalyticsEventForwarder(AnalyticsEventFilter owner) {
         this.owner = owner;
      }

      @Override
      public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
         AnalyticsEventFilter filter = this.owner;
         if (filter.allowedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            // The n2_2 arguments are swapped compared with the call in AnalyticsEventFilter, and a
            // non-null result replaces the name before it is sent.
            String converted = b_2.B1(name, n2_2.c, n2_2.a);
            if (converted != null) {
               name = converted;
            }

            bundle.putString("events", name);
            filter.listener.onMessageTriggered(2, bundle);
         }
      }
   }
