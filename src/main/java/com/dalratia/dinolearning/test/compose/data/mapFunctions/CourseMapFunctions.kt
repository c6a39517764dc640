/*
 * Maps both course response types to the same CourseModel, so callers see one shape. A null
 * response or field gives id 0 and an empty name.
 */
package com.dalratia.dinolearning.test.compose.data.mapFunctions

import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.Course
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel

fun Course?.toModel(): CourseModel {
    return CourseModel(
        id = this?.id ?: 0,
        name = this?.name ?: ""
    )
}

fun CourseResponse?.toModel(): CourseModel {
    return CourseModel(
        id = this?.id ?: 0,
        name = this?.name ?: ""
    )
}
