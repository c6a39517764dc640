/*
 * Groups an optional course-with-unit payload and an optional units page, both defaulting to null.
 */
package com.dalratia.dinolearning.test.realm.models

data class CourseWithUnitParser(
    val courseWithUnit:  CourseWithUnitData? = null,
    val unitsPaginate:  UnitsPaginateData? = null
)
