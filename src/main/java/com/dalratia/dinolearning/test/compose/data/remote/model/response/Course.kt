/*
 * Holds one course from a remote response; all fields are nullable, and order is typed Any.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class Course(
    val active: Boolean?,
    val createdAt: String?,
    val id: Int?,
    val level: String?,
    val name: String?,
    val order: Any?,
    val slug: String?,
    val subuser_courses: SubuserCourses?,
    val updatedAt: String?
)
