/*
 * Pairs course option data with unit responses; either array may be null, and the generated equals
 * compares the arrays by reference.
 */
package com.dalratia.dinolearning.test.realm.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LessonPlanCourseWithUnitData(
    val options: Array<ChildCourseOption.ChildCourseOptionData>? = null,
    val units: Array<LessonsPlaneUnitResponse>? = null,
)
