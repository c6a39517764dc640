/*
 * Holds one completed-lesson record as a Realm object keyed by id, with every field nullable and
 * defaulting to null. The nested data class carries the same seven fields, and the secondary
 * constructor copies them into a new object.
 */
package com.dalratia.dinolearning.test.realm.models

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@StabilityInferred(parameters = 0)
open class LessonCompleted(
    @PrimaryKey
    var id: Int? = null,
    var subuserId: Int? = null,
    var lessonId: Int? = null,
    var progress: Int? = null,
    var repeat: Int? = null,
    var courseId: Int? = null,
    var updatedAt: String? = null,
) : RealmObject() {

    @StabilityInferred(parameters = 1)
    data class LessonCompletedData(
        val id: Int? = null,
        val subuserId: Int? = null,
        val lessonId: Int? = null,
        val progress: Int? = null,
        val repeat: Int? = null,
        val courseId: Int? = null,
        val updatedAt: String? = null,
    )

    /**
     * Each field is copied one to one with no checks, so a null in the data class stays null here,
     * including the primary key id.
     */
    constructor(lessonCompletedData: LessonCompletedData) : this(
        id = lessonCompletedData.id,
        subuserId = lessonCompletedData.subuserId,
        lessonId = lessonCompletedData.lessonId,
        progress = lessonCompletedData.progress,
        repeat = lessonCompletedData.repeat,
        courseId = lessonCompletedData.courseId,
        updatedAt = lessonCompletedData.updatedAt
    )
}
