/*
 * Data class holding courseId and subuserId, either of which may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class AddCourseToSubUserRequest(
    val courseId: Int?,
    val subuserId: Int?
)
