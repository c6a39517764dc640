/*
 * Makes binding.w visible and loads the drawable for iconId through the hosting activity; a null
 * iconId leaves the view as it was.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

private fun FragmentLessonsList.reflectUnitIcon(iconId:Int?) {
    iconId?.let {
        println("FragmentLessonsList -> unitTestReflection -> reflecting icon, id= $it")
        if (it != null) {
            binding.w?.visibility = View.VISIBLE
            // With no attached activity the drawable is null, which clears the icon.
            binding.w?.setImageDrawable(activity?.getDrawable(it))
        }
        else binding.w?.visibility = View.INVISIBLE
    }
}
