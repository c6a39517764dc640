/*
 * Links a student code to an id and classroom id, all non-null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Student(
    val classroomId: Int,
    val id: Int,
    val studentCode: String
)
