package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A course unit with its lessons and the ids of its neighbours on the course map.
 */
open class Unit(
    @PrimaryKey var id: Int? = null,
    var courseId: Int? = null,
    var name: String? = null,
    var slug: String? = null,
    var order: Int? = null,
    var level: String? = null,
    var thumbnail: String? = null,
    var lessons: RealmList<Lesson> = RealmList(),
    var prevUnitId: Int? = null,
    var nextUnitId: Int? = null,
    var isFirst: Boolean = false
) : RealmObject() {

    /**
     * Copies the scalar fields; lessons are linked by the caller.
     */
    constructor(unitData: UnitData, prevUnitId: Int?, nextUnitId: Int?) : this(
        unitData.id,
        unitData.courseId,
        unitData.name,
        unitData.slug,
        unitData.order,
        unitData.level,
        unitData.thumbnail,
        prevUnitId = prevUnitId,
        nextUnitId = nextUnitId
    )

    data class UnitData(
        val id: Int? = null,
        val courseId: Int? = null,
        val name: String? = null,
        val slug: String? = null,
        val order: Int? = null,
        val level: String? = null,
        val thumbnail: String? = null,
        val lessons: Array<Lesson.LessonData?>? = null,
        val completed: UnitCompleted.UnitCompletedData? = null
    )
}
