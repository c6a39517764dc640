/*
 * Wraps a response carrying exactly one non-null StudentX value.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class GetStudentDetailResponse(
    val student: StudentX
)
