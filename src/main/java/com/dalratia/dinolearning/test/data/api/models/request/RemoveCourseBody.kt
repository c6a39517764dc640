/*
 * Pairs a child id with a course id; both are required non-null integers.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class RemoveCourseBody(
    val childId: Int,
    val courseId: Int
)
