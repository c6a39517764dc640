/*
 * Links subuserId to courseId, with timestamps kept as plain strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubuserCourses(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
