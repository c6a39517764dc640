package com.dalratia.dinolearning.test.fragments

import android.view.View

/**
 * Runs setupUI first, then hides the loading view, with no delay.
 */
fun FragmentYourDinosaurs.dinosaursSetup() {
    // UI configuration
    setupUI()
    // Hide the loading view
    binding.loadingView.visibility = View.GONE
}
