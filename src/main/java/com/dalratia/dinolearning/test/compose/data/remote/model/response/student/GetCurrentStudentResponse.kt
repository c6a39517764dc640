/*
 * Holds the current student's record; all seven fields are nullable, so callers must handle each
 * one being absent.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class GetCurrentStudentResponse(
    val classroom: Classroom?,
    val classroomId: Int?,
    val id: Int?,
    val incompleteAssignments: Int?,
    val studentCode: String?,
    val subuser: Subuser?,
    val totalAssignments: Int?
)
