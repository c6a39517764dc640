/*
 * Immutable record of one school with its student counts and timestamps; every property is
 * nullable and defaults to null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class School(
    val allocableStudents: Int? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val numStudents: Int? = null,
    val schoolName: String? = null,
    val updatedAt: String? = null
)
