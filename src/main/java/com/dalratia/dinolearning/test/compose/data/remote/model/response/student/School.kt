/*
 * Holds a school's details; every field is nullable, so any may be absent.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class School(
    val createdAt: String?,
    val id: Int?,
    val numStudents: Int?,
    val schoolName: String?,
    val updatedAt: String?
)
