/*
 * Has the same fields as CourseXXX, except that subuser_courses holds a SubuserCoursesX value, so
 * the two classes cannot be used in place of each other.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CourseXXXX(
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
