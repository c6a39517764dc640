/*
 * A four-field unit record whose fields are all nullable but lack defaults, so each must be
 * passed.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class UnitV2(
    val id: Int?,
    val courseId: Int?,
    val name: String?,
    val thumbnail: String?
)
