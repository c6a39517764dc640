package com.dalratia.dinolearning.test.ui.video

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.basicErrorAlert

import kotlinx.coroutines.CoroutineScope

/**
 * showCloseAlert returns the alert as a suspend block instead of showing it, so the caller picks
 * the scope. The activity closes only from the alert's button.
 */
object VideoCloseCoroutine {
    /**
     * Closes the video activity with its closing animation
     */
    private fun closeActivity(activity: VideoActivity) {
       activity.animateClose()
    }

    /**
     * Coroutine block showing the close-video alert; its button closes the activity
     */
    fun showCloseAlert(activity: VideoActivity): suspend CoroutineScope.() -> Unit = {
        activity.basicErrorAlert(activity.getString(R.string.close_video), activity.getString(R.string.video_close_info),
            R.string.okay) { closeActivity(activity) }
    }
}
