/*
 * Every course field is nullable and defaults to null, so a Course can be built from any subset of
 * values, or from none.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class Course(
    val active: Boolean? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val level: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val slug: String? = null,
    val updatedAt: String? = null
)
