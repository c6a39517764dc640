/*
 * Plain holder for one lesson's id, order, free flag and optional completion state.
 */
package com.dalratia.dinolearning.test.data.api.models.data

data class LessonData(
        var id: Int,
        var dinosaurId: Int?,
        var name: String?,
        var slug: String?,
        var order: Int,
        var isFree: Boolean,
        var completed: CompletedData?
)
