/*
 * Holds read-only course fields, each null by default so any may be omitted; order is an integer.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CourseXX(
    val active: Boolean? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val level: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val slug: String? = null,
    val updatedAt: String? = null
)
