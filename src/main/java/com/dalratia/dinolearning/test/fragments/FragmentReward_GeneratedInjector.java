/*
 * Hilt entry point in the fragment component; Hilt_FragmentReward.inject casts its component to
 * this type and calls the method to fill the fragment's fields.
 */
package com.dalratia.dinolearning.test.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = FragmentReward.class)
@GeneratedEntryPoint
public interface FragmentReward_GeneratedInjector {
    void injectFragmentReward(FragmentReward fragmentReward);
}
