/*
 * Holds a school record whose fields are all nullable and default to null, so any may be omitted.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class SchoolX(
    val allocableStudents: Int? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val numStudents: Int? = null,
    val schoolName: String? = null,
    val updatedAt: String? = null
)
