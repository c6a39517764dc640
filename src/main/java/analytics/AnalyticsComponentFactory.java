/*
 * Supplies one shared ComponentFactory whose create call passes the given ComponentContainer to
 * AnalyticsConnectorRegistrar's registration lambda and returns the object that lambda builds.
 */
package analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AnalyticsComponentFactory implements ComponentFactory {
        public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

        @Override
        public final Object create(ComponentContainer container) {
            return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
        }
    }
