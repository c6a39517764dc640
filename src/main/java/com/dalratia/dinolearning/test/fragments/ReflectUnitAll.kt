/*
 * Applies optional unit details to the fragment's views, each on its own. A name becomes
 * binding.v's text, imageId is set as binding.u's image resource, and iconId is loaded as a
 * drawable through the activity into binding.w. A null argument leaves its view unchanged.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View

private fun FragmentLessonsList.reflectUnitAll(name:String?, imageId:Int?, iconId:Int?) {
    name?.let {
        println("FragmentLessonsList -> unitTestReflection -> reflecting name")
        binding.v?.text = it
    }
    imageId?.let {
        println("FragmentLessonsList -> unitTestReflection -> reflecting image, id= $it")
        if (it != null) {
            binding.u?.visibility = View.VISIBLE
            binding.u?.setImageResource(it)
        }
        else binding.u?.visibility = View.GONE
    }
    iconId?.let {
        println("FragmentLessonsList -> unitTestReflection -> reflecting icon, id= $it")
        if (it != null) {
            binding.w?.visibility = View.VISIBLE
            // With no attached activity, null is passed and the icon is cleared.
            binding.w?.setImageDrawable(activity?.getDrawable(it))
        }
        else binding.w?.visibility = View.INVISIBLE
    }
}
