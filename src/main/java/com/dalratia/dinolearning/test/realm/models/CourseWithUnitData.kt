/*
 * Bundles arrays of course options and unit data, either of which may be null.
 */
package com.dalratia.dinolearning.test.realm.models

data class CourseWithUnitData(
    val options: Array<ChildCourseOption.ChildCourseOptionData>? = null,
    val units: Array<com.dalratia.dinolearning.test.realm.models.Unit.UnitData>? = null
)
