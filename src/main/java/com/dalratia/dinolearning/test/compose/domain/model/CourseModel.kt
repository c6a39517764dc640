/*
 * Pairs a course id with its name; both are var, so equals and hashCode change if either field is
 * reassigned.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class CourseModel(
    var id: Int,
    var name: String
)
