/*
 * Holds the same fields as CourseX, except that id is read-only and subuser_courses is
 * SubuserCoursesXX.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class CourseXX(
    val active: Boolean?,
    val alpha_2: String?,
    val createdAt: String?,
    val id: Int?,
    val level: String?,
    val name: String?,
    val order: Int?,
    val slug: String?,
    val subuser_courses: SubuserCoursesXX?,
    val updatedAt: String?
)
