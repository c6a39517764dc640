/*
 * Holds one immutable course record whose timestamps stay plain strings and whose nested
 * subuser_courses value is typed as SubuserCourses.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CourseXXX(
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
