/*
 * Holds one course record with its level, order, slug, active flag, timestamps and nested
 * SubuserCoursesXXX.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CourseXXXXXX(
    val active: Boolean,
    val createdAt: String,
    val id: Int,
    val level: String,
    val name: String,
    val `order`: Int,
    val slug: String,
    val subuser_courses: SubuserCoursesXXX,
    val updatedAt: String
)
