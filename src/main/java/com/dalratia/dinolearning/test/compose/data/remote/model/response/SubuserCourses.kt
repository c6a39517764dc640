/*
 * Links a courseId to a subuserId with createdAt and updatedAt strings, all nullable.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class SubuserCourses(
    val courseId: Int?,
    val createdAt: String?,
    val subuserId: Int?,
    val updatedAt: String?
)
