/*
 * A song belonging to a course, with optional cover, name, source and completion data.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.api.models.data.CompletedData

class SongResponse(
    val id: Int,
    val coverImage: String?,
    val courseId: Int,
    val name: String?,
    val src: String?,
    val completed: CompletedData?
)
