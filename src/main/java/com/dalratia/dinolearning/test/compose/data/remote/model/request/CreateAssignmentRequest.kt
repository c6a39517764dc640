/*
 * Assignment creation payload pairing a lesson id with a due date; either may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class CreateAssignmentRequest(
    val dueDate: String?,
    val lessonId: Int?
)
