/*
 * Holds a student's completion record for an assignment; every field is nullable, so any value may
 * be absent.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class AssignmentsCompleteds  (
    val id: Int?,
    val assignmentId: Int?,
    val studentId: Int?,
    val progress: Int?,
    val repeat: Int?,
    val adjustedProgress: Int?,
    val adjustedByTeacherId: Int?,
    val createdAt: String?,
    val updatedAt: String?
)
