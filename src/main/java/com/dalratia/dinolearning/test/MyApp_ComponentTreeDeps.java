/*
 * Holds no code of its own: the class exists only to carry a Hilt ComponentTreeDeps annotation,
 * which Hilt's annotation processing reads to learn which classes make up one component tree. The
 * annotation sorts them into classes that define components, a single root, and aggregated
 * dependencies, each named as a class literal through the imports above. Because they are class
 * literals, every listed class must resolve at compile time, so removing or renaming one means
 * editing its import and every list it appears in.
 */
package com.dalratia.dinolearning.test;

import aggregated.ExtraAggregatedDeps;
import checks.NullChecks;
import components.ComponentDeps;
import compose.ComposeHelpers;
import modules.AggregatedDepsModule;
import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

/**
 * rootDeps takes exactly one class, ComposeHelpers, while the two array attributes draw on the
 * same imported classes. ExtraAggregatedDeps occurs only in aggregatedDeps, and
 * defineComponentDeps cycles three times through the other five classes in a fixed order. A new
 * dependency goes into the list that matches its role, because Hilt handles component definitions,
 * the root and aggregated dependencies differently.
 */
@ComponentTreeDeps(
    defineComponentDeps = {NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class},
    rootDeps = ComposeHelpers.class,
    aggregatedDeps = {ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, HiltViewModelFactories.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, ComposeHelpers.class, ComposeHelpers.class, AggregatedDepsModule.class, NullChecks.class, ComponentDeps.class, ComposeHelpers.class, ComposeHelpers.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class, NullChecks.class, ComposeHelpers.class, ComponentDeps.class, AggregatedDepsModule.class, ExtraAggregatedDeps.class}
)
public final class MyApp_ComponentTreeDeps {
}
