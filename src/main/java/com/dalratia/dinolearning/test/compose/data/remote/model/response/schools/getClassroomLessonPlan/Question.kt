/*
 * Holds one question of a lesson as a nullable source string.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan

data class Question(
    val src: String?
)
