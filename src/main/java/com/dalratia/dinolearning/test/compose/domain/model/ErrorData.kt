/*
 * Wraps one error text; @Immutable lets Compose treat instances as unchanging when deciding
 * whether to skip recomposition.
 */
package com.dalratia.dinolearning.test.compose.domain.model

import androidx.compose.runtime.Immutable

@Immutable
data class ErrorData(
    val text: String = ""
)
