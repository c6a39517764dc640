/*
 * Records one student's progress on one assignment, keeping progress beside adjustedProgress and
 * the id of the teacher who set it.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class AssignmentsCompleted(
    val adjustedByTeacherId: Int,
    val adjustedProgress: Int,
    val assignmentId: Int,
    val createdAt: String,
    val id: Int,
    val progress: Int,
    val repeat: Int,
    val studentId: Int,
    val updatedAt: String
)
