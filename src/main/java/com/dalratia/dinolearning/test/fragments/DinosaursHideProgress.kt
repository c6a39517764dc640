package com.dalratia.dinolearning.test.fragments

import android.view.View

/**
 * Hides the loading view only; setupUI is not called here.
 */
fun FragmentYourDinosaurs.dinosaursHideProgress() {
    // Hide the loading view
    binding.loadingView.visibility = View.GONE
}
