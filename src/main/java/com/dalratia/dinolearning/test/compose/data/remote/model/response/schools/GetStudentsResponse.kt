/*
 * Wraps a response holding a non-null list of Student entries, possibly empty.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class GetStudentsResponse(
    val students: List<Student>
)
