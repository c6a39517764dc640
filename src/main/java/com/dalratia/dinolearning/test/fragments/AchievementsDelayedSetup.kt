package com.dalratia.dinolearning.test.fragments

import android.os.Handler
import android.view.View

object AchievementsDelayedSetup {
    fun scheduleSetup(achievements: FragmentYourAchievements) {
        // Binds to the calling thread's Looper, so the callback runs there 1000 ms later.
        val handler = Handler()
        handler.postDelayed({
            // UI configuration
            achievements.setupUI()
            // Hide the loading view after the delay
            achievements.binding.loadingView.visibility = View.GONE
        }, 1000L)
    }
}
