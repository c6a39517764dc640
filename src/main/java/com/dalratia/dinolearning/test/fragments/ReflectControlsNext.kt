/*
 * Shows binding.q when v3 is true and makes it INVISIBLE, keeping its space, when false; a null v3
 * changes nothing.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

private fun FragmentLessonsList.reflectControlsNext(v3: Boolean?) {
    v3?.let {
        println("FragmentLessonsList -> controlsReflection -> reflecting next arrow... ")
        binding.q?.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
    }
}
