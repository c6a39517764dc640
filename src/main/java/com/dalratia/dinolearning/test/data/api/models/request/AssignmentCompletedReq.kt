/*
 * Data class grouping a non-null studentId, lessonId and integer progress.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class AssignmentCompletedReq(
    val studentId: Int,
    val lessonId: Int,
    val progress: Int
)
