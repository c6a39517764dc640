/*
 * School record with its student count and creation and update timestamps kept as strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class School(
    val createdAt: String,
    val id: Int,
    val numStudents: Int,
    val schoolName: String,
    val updatedAt: String
)
