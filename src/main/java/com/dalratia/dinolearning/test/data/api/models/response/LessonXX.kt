/*
 * Carries the same scalar fields as LessonX but drops the nested Type and Unit objects, keeping
 * only typeId and unitId.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class LessonXX(
    val createdAt: String,
    val dinosaurId: Int,
    val id: Int,
    val isFree: Int,
    val name: String,
    val order: Int,
    val slug: String,
    val typeId: Int,
    val unitId: Int,
    val updatedAt: String
)
