package com.dalratia.dinolearning.test.fragments

/**
 * Refreshes the entities to display and rebuilds the UI.
 */
class RefreshUiSuspendLambda(private val fragment: FragmentLessonsList) {

    /**
     * Runs on the caller's thread; no switch to the UI thread is made here.
     */
    fun invoke() {
        fragment.refreshEntitiesToDisplay()
        fragment.setupUI()
    }
}
