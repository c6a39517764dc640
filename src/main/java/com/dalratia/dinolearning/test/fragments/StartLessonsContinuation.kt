/*
 * Suspending extension that only calls the fragment's start().
 */
package com.dalratia.dinolearning.test.fragments

suspend fun FragmentLessonsList.startLessons() {
    start()
}
