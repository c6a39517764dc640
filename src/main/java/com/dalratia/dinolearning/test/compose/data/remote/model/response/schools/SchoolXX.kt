/*
 * Holds a school record whose fields are all required and non-null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class SchoolXX(
    val createdAt: String,
    val id: Int,
    val numStudents: Int,
    val schoolName: String,
    val updatedAt: String
)
