/*
 * Models a lesson within a course item, carrying its test reports alongside its dinosaur, type and
 * unit ids.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

data class Lesson(
    val dinosaurId: Int,
    val id: Int,
    val name: String,
    val slug: String,
    val testReports: List<TestReport>,
    val typeId: Int,
    val unitId: Int
)
