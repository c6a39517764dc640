/*
 * Records one subuser-to-course link, with created and updated values kept as plain strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubuserCoursesXXX(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
