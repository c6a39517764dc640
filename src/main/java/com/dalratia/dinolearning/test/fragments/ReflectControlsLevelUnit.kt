/*
 * When v1 is non-null, passes unitName and thumbnail to the hosting MainActivity's
 * updateLessonName; v1's value itself is never read.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.MainActivity

private fun FragmentLessonsList.reflectControlsLevelUnit(v1: String?, unitName:String, thumbnail:String) {
    v1?.let {
        println("FragmentLessonsList -> controlsReflection -> reflecting level-unit... ")
        (activity as MainActivity?)?.updateLessonName(unitName, thumbnail)
    }
}
