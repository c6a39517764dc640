/*
 * Makes binding.u visible and sets its image from the resource id imageId; a null imageId leaves
 * the view unchanged.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

private fun FragmentLessonsList.reflectUnitImage(imageId:Int?) {
    imageId?.let {
        println("FragmentLessonsList -> unitTestReflection -> reflecting image, id= $it")
        if (it != null) {
            binding.u?.visibility = View.VISIBLE
            binding.u?.setImageResource(it)
        }
        else binding.u?.visibility = View.GONE
    }
}
