package com.dalratia.dinolearning.test.fragments

import android.os.Handler
import android.os.Looper

/**
 * Schedules a delayed refresh of the entities and the UI, then marks the fragment as
 * returning from a completed unit.
 */
class DelayedRefreshSuspendLambda(private val fragment: FragmentLessonsList) {

    fun invoke() {
        // Both posts share the same 100 ms delay on the main looper, so they run in posting order.
        Handler(Looper.getMainLooper()).postDelayed(FragmentLessonsListRunnable(fragment, 7), 100L)
        Handler(Looper.getMainLooper()).postDelayed(FragmentLessonsListRunnable(fragment, 8), 100L)

        // Set at once, before either posted runnable has run.
        fragment.cameFromOnDone = true
    }

    companion object {
        /**
         * Refreshes entity models for display
         */
        fun refreshEntities(fragment: FragmentLessonsList) {
            fragment.refreshEntitiesToDisplay()
        }

        /**
         * Sets up UI and enables navigation buttons
         */
        fun setupUiAndEnableNavigation(fragment: FragmentLessonsList) {
            fragment.setupUI()
            fragment.binding.nextArrBtn.isEnabled = true
            fragment.binding.previousArrBtn.isEnabled = true
        }
    }
}
