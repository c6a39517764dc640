/*
 * Pushes up to three optional control states onto the fragment. A non-null v1 updates the hosting
 * MainActivity's lesson name from unitName and thumbnail, while v2 and v3 set the visibility of
 * binding.r and binding.q. A null argument leaves its control untouched.
 */
package com.dalratia.dinolearning.test.fragments

import android.view.View
import com.dalratia.dinolearning.test.MainActivity

private fun FragmentLessonsList.reflectControlsAll(v1:String?, v2:Boolean?, v3: Boolean?, unitName:String, thumbnail:String) {
    v1?.let {
        println("FragmentLessonsList -> controlsReflection -> reflecting level-unit... ")
        (activity as MainActivity?)?.updateLessonName(unitName, thumbnail)
    }
    v2?.let{
        println("FragmentLessonsList -> controlsReflection -> reflecting prev arrow... ")
        // true shows the view, and false makes it INVISIBLE, so it keeps its layout space.
        binding.r?.visibility = if (it == true) View.VISIBLE else View.INVISIBLE}
    v3?.let{
        println("FragmentLessonsList -> controlsReflection -> reflecting next arrow... ")
        binding.q?.visibility = if (it == true) View.VISIBLE else View.INVISIBLE}
}
