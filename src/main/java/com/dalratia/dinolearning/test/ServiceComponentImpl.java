/*
 * Hilt service component built by ViewLessonPlanAction. It keeps a reference to the singleton
 * component so that service-scoped code can reach application-wide objects.
 */
package com.dalratia.dinolearning.test;

import android.app.Service;

public final class ServiceComponentImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    /**
     * The int argument is ignored, and construction is forwarded to the private constructor.
     */
    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service service, int marker) {
        this(singletonCImpl, service);
    }

    private ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service service) {
        this.singletonCImpl = singletonCImpl;


    }
}
