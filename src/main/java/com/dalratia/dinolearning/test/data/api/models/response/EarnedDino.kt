/*
 * Carries only a nullable picture string for an earned dino.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class EarnedDino(
    val picture: String?
)
