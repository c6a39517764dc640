/*
 * Groups a song id, a child id and a star count into one immutable request body.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class SongCompleteBody(
    val songId: Int,
    val childStars: Int,
    val childId: Int,
)
