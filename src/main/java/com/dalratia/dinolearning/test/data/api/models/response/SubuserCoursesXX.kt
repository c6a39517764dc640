/*
 * Mirrors SubuserCoursesX exactly; moving values between them means copying each field.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubuserCoursesXX(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
