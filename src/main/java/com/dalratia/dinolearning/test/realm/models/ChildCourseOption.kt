/*
 * Stores a child's place within one course as a Realm object keyed by id, and can be built from a
 * lighter data carrier that holds only five of its seven fields.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChildCourseOption(
    @PrimaryKey var id: Int? = null,
    var subuserId: Int? = null,
    var courseId: Int? = null,
    var currentUnitId: Int? = null,
    var lastOpenedLessonId: Int? = null,
    var currentLessonId: Int? = null,
    var navigationUnitId: Int? = null
): RealmObject() {

    data class ChildCourseOptionData(
        val id: Int? = null,
        val subuserId: Int? = null,
        val courseId: Int? = null,
        val currentUnitId: Int? = null,
        val lastOpenedLessonId: Int? = null,
    )

    /**
     * Copies the carrier's fields in order; currentLessonId and navigationUnitId have no
     * counterpart in it, so they always start as null.
     */
    constructor(childCourseOptionData: ChildCourseOptionData): this(
        childCourseOptionData.id,
        childCourseOptionData.subuserId,
        childCourseOptionData.courseId,
        childCourseOptionData.currentUnitId,
        childCourseOptionData.lastOpenedLessonId,
        null,
        null
    )

}
