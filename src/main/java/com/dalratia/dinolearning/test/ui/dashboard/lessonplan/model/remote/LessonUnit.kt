/*
 * Groups lessons under a course with a level, order and thumbnail, and replaces the generated
 * string form with its own label.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

/**
 * Only toString is replaced, keeping the field order; equals, hashCode and copy stay generated
 * from all thirteen properties, and completed accepts any non-null value.
 */
data class LessonUnit(
    val completed: Any,
    val courseId: Int,
    val createdAt: String,
    val current: Boolean,
    val hidden: Int,
    val id: Int,
    val lessons: List<Lesson>,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val thumbnail: String,
    val updatedAt: String
) {
    // The string form is labelled "İtem".
    override fun toString(): String =
        "\u0130tem(completed=$completed, courseId=$courseId, createdAt=$createdAt, current=$current, " +
            "hidden=$hidden, id=$id, lessons=$lessons, level=$level, name=$name, order=$order, " +
            "slug=$slug, thumbnail=$thumbnail, updatedAt=$updatedAt)"
}
