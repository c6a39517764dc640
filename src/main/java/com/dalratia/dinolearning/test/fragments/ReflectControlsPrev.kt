/*
 * Shows binding.r when v2 is true and makes it INVISIBLE, keeping its space, when false; a null v2
 * changes nothing.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

private fun FragmentLessonsList.reflectControlsPrev(v2: Boolean?) {
    v2?.let {
        println("FragmentLessonsList -> controlsReflection -> reflecting prev arrow... ")
        binding.r?.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
    }
}
