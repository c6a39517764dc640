/*
 * Waits 300 ms, then plays correct or wrong feedback unless the scope was cancelled during the
 * wait.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.playFeedbackSound(correct: Int, fragment: FragmentGameArrangeText) {
    delay(300)

    if (!isActive) {
        return
    }

    Utils.playCorrectWrong(correct, fragment.requireContext())
}
