/*
 * Pairs a course id with a sub-user id; timestamps stay strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class SubuserCourses(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
