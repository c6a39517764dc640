/*
 * Waits five seconds in the caller's scope, then starts the full lesson download unless that scope
 * was cancelled meanwhile.
 */
package com.dalratia.dinolearning.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.downloadLessonAfterDelay(activity: LessonActivity) {
    // wait 5 seconds before downloading the lesson
    delay(5000)
    if (isActive) {
        activity.downloadLessonFull()
    }
}
