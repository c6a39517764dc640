package com.dalratia.dinolearning.test.fragments

import android.annotation.SuppressLint
import android.view.View
import com.dalratia.dinolearning.test.realm.models.LessonPlanCourseWithUnitData

// Applies the loaded lesson-plan units to the fragment:
//  1. Re‑enable the button,
//  2. Hide the loading indicator,
//  3. Set total‑activities label,
//  4. Hand the fresh “course‑with‑units” list to the fragment and its adapter,
//  5. Log the number of units.
//
// No parameters needed – everything is passed in the constructor.
class LessonPlanUnitsUpdateCoroutine(
    private val lessonPlanFragment: FragmentLessonsPlan,
    private val courseWithUnitParser: LessonPlanCourseWithUnitData
) {
    @SuppressLint("SetTextI18n")
    fun update() {
        lessonPlanFragment.binding.actionButton.isEnabled = true
        lessonPlanFragment.binding.loadingIndicator.visibility = View.GONE
        // Reads totalLessons at call time, so it must be set before update() runs.
        lessonPlanFragment.binding.totalActivitiesText.text =
            "Total activities " + lessonPlanFragment.totalLessons
        lessonPlanFragment.allUnits = courseWithUnitParser.units

        // With a null adapter the argument is not evaluated, so the list is only stored in
        // allUnits.
        courseWithUnitParser.units?.let { lessonPlanFragment.adapterLessonPlanUnit?.updateList(it) }
        val numOfUnits = courseWithUnitParser.units?.size
        // Prints "null" when units is null.
        print("data   $numOfUnits")
    }
}
