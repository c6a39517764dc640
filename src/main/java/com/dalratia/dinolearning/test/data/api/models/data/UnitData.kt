/*
 * Holds a unit's order, completion record and mutable list of lessons.
 */
package com.dalratia.dinolearning.test.data.api.models.data

data class UnitData(
        val name: String?,
        val slug: String?,
        val order: Int,
        var completed: CompletedData?,
        var lessons: ArrayList<LessonData>
)
