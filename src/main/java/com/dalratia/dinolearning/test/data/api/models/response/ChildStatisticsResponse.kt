/*
 * Holds four nullable, mutable integer counts that may be absent and can be reassigned after
 * construction.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class ChildStatisticsResponse(
    var dinosaurs: Int?,
    var stars: Int?,
    var achievements: Int?,
    var progress: Int?
)
