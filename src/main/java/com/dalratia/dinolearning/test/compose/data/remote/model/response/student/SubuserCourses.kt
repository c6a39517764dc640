/*
 * Links a subuserId to a courseId; timestamps stay unparsed strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class SubuserCourses(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
