/*
 * Hilt entry point in the fragment component; Hilt_FragmentLessonsList.inject casts its component
 * to this type and calls the method to fill the fragment's fields.
 */
package com.dalratia.dinolearning.test.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = FragmentLessonsList.class)
@GeneratedEntryPoint
public interface FragmentLessonsList_GeneratedInjector {
    void injectFragmentLessonsList(FragmentLessonsList fragmentLessonsList);
}
