/*
 * Holds four grade values as Doubles: one overall grade and three per-category grades.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class GradeResponse(
    val activityGrade: Double,
    val overallGrade: Double,
    val testGrade: Double,
    val worksheetGrade: Double
)
