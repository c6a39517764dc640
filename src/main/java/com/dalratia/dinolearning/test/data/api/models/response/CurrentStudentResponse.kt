/*
 * Groups a student's id, code, classroom with its id, a SubuserXXXX, and total and incomplete
 * assignment counts.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CurrentStudentResponse(
    val classroom: Classroom,
    val classroomId: Int,
    val id: Int,
    val incompleteAssignments: Int,
    val studentCode: String,
    val subuser: SubuserXXXX,
    val totalAssignments: Int
)
