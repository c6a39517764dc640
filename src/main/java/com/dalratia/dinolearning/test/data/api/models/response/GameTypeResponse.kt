/*
 * Game type record nested in GameResponse; Serializable like its parent.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.io.Serializable

data class GameTypeResponse(
    val id: Int,
    val name: String?,
    val slug: String?,
    val description: String?
): Serializable
