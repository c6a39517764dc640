/*
 * Wraps a response whose only field is a non-null pdf string.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class GetClassroomPdfResponse(
    val pdf: String
)
