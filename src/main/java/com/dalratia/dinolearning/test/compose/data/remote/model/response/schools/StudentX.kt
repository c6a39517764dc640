/*
 * Like Student but without assignment counts, using ClassroomXX and SubuserXX instead.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class StudentX(
    val classroom: ClassroomXX,
    val classroomId: Int,
    val id: Int,
    val studentCode: String,
    val subuser: SubuserXX
)
