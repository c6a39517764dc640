/*
 * Describes a dino whose picture and completed ids stay nullable and reassignable.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.util.ArrayList

data class DinoResponse(
    var picture: String?,
    val id: Int,
    val name: String?,
    var completed: ArrayList<Int>?
)
