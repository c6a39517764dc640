/*
 * Pairs one question with the subuser's answer, typed Any? so an answer of any shape fits.
 */
package com.dalratia.dinolearning.test.data.api.models.request

import androidx.annotation.Keep

@Keep
data class GameReportRequest(
    var subuserAnswer: Any?,
    val question: GameReportQuestion
)
