/*
 * Immutable data class that pairs a points count with a subuserId.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class AddCoinsReq(
    val points: Int,
    val subuserId: Int
)
