/*
 * Groups a story id, a child id and a star count into one immutable request body.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class StoryCompleteBody(
    val storyId: Int,
    val childStars: Int,
    val childId: Int,
)
