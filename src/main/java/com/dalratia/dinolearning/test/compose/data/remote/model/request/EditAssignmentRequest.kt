/*
 * Edit payload carrying only the new due date, which cannot be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class EditAssignmentRequest(
    val dueDate: String
)
