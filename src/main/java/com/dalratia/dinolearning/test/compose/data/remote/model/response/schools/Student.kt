/*
 * Pairs a student with its classroom, subuser and assignment totals; every field is required, with
 * no defaults.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class Student(
    val classroom: ClassroomX,
    val classroomId: Int,
    val id: Int,
    val incompleteAssignments: Int,
    val studentCode: String,
    val subuser: SubuserX,
    val totalAssignments: Int
)
