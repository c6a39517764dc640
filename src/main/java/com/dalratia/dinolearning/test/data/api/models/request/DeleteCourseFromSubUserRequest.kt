/*
 * Pairs a course id with a sub-user id; both are required and read-only.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class DeleteCourseFromSubUserRequest(
    val courseId: Int,
    val subuserId: Int
)
