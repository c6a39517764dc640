/*
 * Carries a connector listener for AnalyticsEventListener. Unlike AnalyticsEventFilter it keeps no
 * name set, so zza(Set) and zzb do nothing and only the listener getter has an effect.
 */
package analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zza;

import java.util.Set;

public final class AnalyticsListenerHolder implements zza {
    public AnalyticsConnector.AnalyticsConnectorListener listener;

    @Override
    public final void zza(Set names) {
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final AnalyticsConnector.AnalyticsConnectorListener zza() {
        return this.listener;
    }
}
