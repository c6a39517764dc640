/*
 * Holds a lesson unit with its full lessons and neighbouring unit ids; each field defaults to
 * null, or false for isFirst, so partial data still builds.
 */
package com.dalratia.dinolearning.test.realm.models

data class LessonsPlaneUnitResponse(
    public var id: Int? = null,
    public var courseId: Int? = null,
    public var name: String? = null,
    public var thumbnail: String? = null,
    public var slug: String? = null,
    public var order: Int? = null,
    public var level: String? = null,
    public var lessons: Array<Lesson.LessonDataFull>? = null,
    public var prevUnitId: Int? = null,
    public var nextUnitId: Int? = null,
    public var isFirst: Boolean = false
)
