/*
 * Carries four grade figures from a remote response; each is a nullable Double, so callers must
 * handle missing grades.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class GetGradeResponse(
    val activityGrade: Double?,
    val overallGrade: Double?,
    val testGrade: Double?,
    val worksheetGrade: Double?
)
