/*
 * Has the same fields as SubuserCoursesX, but data class equality never matches across the two
 * types.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class SubuserCoursesXX(
    val courseId: Int?,
    val createdAt: String?,
    val subuserId: Int?,
    val updatedAt: String?
)
