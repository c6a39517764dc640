/*
 * Holds a course id and name; both have defaults, so it can be built with no arguments.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class CourseBottomSheetModel(
    val courseId: Int = 1,
    val courseName: String = "Course Name"
)
