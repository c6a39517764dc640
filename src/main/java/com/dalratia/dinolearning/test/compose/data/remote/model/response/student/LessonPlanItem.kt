/*
 * Holds one lesson plan entry from a student response as a data class, so its equality, hashing
 * and copy come from the constructor fields listed below.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * toString is overridden, so logs show a different label from the class name, and completed is
 * typed Any, so its printed form depends on the runtime value.
 */
data class LessonPlanItem(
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
    // Keeps the original class label in the string form
    override fun toString(): String =
        "\u0130tem(completed=$completed, courseId=$courseId, createdAt=$createdAt, current=$current, " +
            "hidden=$hidden, id=$id, lessons=$lessons, level=$level, name=$name, order=$order, slug=$slug, " +
            "thumbnail=$thumbnail, updatedAt=$updatedAt)"
}
