/*
 * Holds one achievement with an id, nullable name, description, image sources and CompletedData
 * list; every field except id and name can be reassigned.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.api.models.data.CompletedData

data class AchievementResponse(
    var src: String?,
    var ghostSrc: String?,
    val id: Int,
    val name: String?,
    var description:String?,
    var completed: ArrayList<CompletedData>?,
)
