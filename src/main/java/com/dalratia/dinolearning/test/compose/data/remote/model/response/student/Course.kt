/*
 * Describes one course with order, level, slug and nested subuser_courses data; none of its fields
 * accept null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Course(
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
