/*
 * Pairs a record id and child id with an optional LessonFullData payload.
 */
package com.dalratia.dinolearning.test.data.gson

import com.dalratia.dinolearning.test.data.api.models.data.LessonFullData

data class DBLessonFullData(
    val id: Int,
    val childId: Int,
    val lessonFullData: LessonFullData?
)
