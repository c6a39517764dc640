/*
 * Title and body text for an alert, both empty by default.
 */
package com.dalratia.dinolearning.test.compose.domain.model

import androidx.compose.runtime.Immutable

@Immutable
data class AlertData(
    val title: String = "",
    val text: String = ""
)
