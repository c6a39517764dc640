/*
 * Hides a lessons plan's progress spinner; call it on the main thread, since it changes a view.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

suspend fun hideViewCoroutine(plan: FragmentLessonsPlan) {
    plan.binding.spbProgress.visibility = View.GONE
}
