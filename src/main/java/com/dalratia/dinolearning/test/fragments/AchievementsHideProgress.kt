/*
 * Hides the loading view; GONE also removes it from layout.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

fun FragmentYourAchievements.achievementsHideProgress() {
    binding.loadingView.visibility = View.GONE
}
