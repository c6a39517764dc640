/*
 * Holds one lesson plan entry with its nested list of Lesson values; the data class derives
 * equality, hashing and copy from all eleven properties.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan

/**
 * Every property is nullable with no default, so callers must pass each one, possibly as null.
 */
data class LessonPlanItem(
    val courseId: Int?,
    val createdAt: String?,
    val hidden: Int?,
    val id: Int?,
    val lessons: List<Lesson>?,
    val level: String?,
    val name: String?,
    val order: Int?,
    val slug: String?,
    val thumbnail: String?,
    val updatedAt: String?
) {
    // The text form is labelled "\u0130tem" rather than with the Kotlin class name.
    override fun toString(): String =
        "\u0130tem(courseId=$courseId, createdAt=$createdAt, hidden=$hidden, id=$id, lessons=$lessons, " +
            "level=$level, name=$name, order=$order, slug=$slug, thumbnail=$thumbnail, updatedAt=$updatedAt)"
}
