/*
 * Holds the course fields without subuser_courses; every field is nullable and defaults to null,
 * so CourseXXX() builds an empty instance.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class CourseXXX(
    val active: Boolean? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val level: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val slug: String? = null,
    val updatedAt: String? = null
)
