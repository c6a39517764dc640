/*
 * Holds one course record whose nine fields are all non-null, including a nested SubuserCourses
 * value with no default.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class CourseX(
    val active: Boolean,
    val createdAt: String,
    val id: Int,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val subuser_courses: SubuserCourses,
    val updatedAt: String
)
