/*
 * Builder for the Hilt service component. It takes a Service through service(), and build()
 * creates a ServiceComponentImpl tied to the singleton component, so service() has to be called
 * before build().
 */
package com.dalratia.dinolearning.test;

import checks.NullChecks;

import android.app.Service;

import java.util.Objects;

public final class ViewLessonPlanAction implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private Service service;

    /**
     * The trailing int is ignored.
     */
    public ViewLessonPlanAction(SingletonComponentImpl singletonCImpl, int marker) {
        this(singletonCImpl);
    }

    private ViewLessonPlanAction(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewLessonPlanAction service(Service service) {
        // requireNonNull rejects null here, so the field can only be null at build() if service()
        // was skipped.
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
        NullChecks.checkBuilderRequirement(Service.class, service);
        return new ServiceComponentImpl(singletonCImpl,service, 0);
    }
}
