/*
 * Provides a click modifier that runs onClick with no ripple or other indication.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["onClick"] = onClick
    }
) {
    // composed gives each modified element its own remembered interaction source. The inspector
    // info only labels the modifier for debug tooling.
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null, // disables ripple
        onClick = onClick
    )
}
