/*
 * Holds the same course fields as CourseX, except that subuser_courses is typed SubuserCoursesX
 * rather than SubuserCourses.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class CourseXX(
    val active: Boolean,
    val createdAt: String,
    val id: Int,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val subuser_courses: SubuserCoursesX,
    val updatedAt: String
)
