/*
 * Has the same two fields as AddCourseToSubUserRequest, but both are non-null Int.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class AddCourseToSubUserRequestX(
    val courseId: Int,
    val subuserId: Int
)
