/*
 * Draws a settings row with a title, a help icon that opens a tooltip holding the longer
 * description, and a switch pushed to the trailing end. The switch is controlled from outside. It
 * shows the checked value passed in and only reports taps through onCheckedChange, so the caller
 * must store the new value and recompose before it flips. HintText supplies the tooltip body and
 * HelpIconButton supplies its trigger.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import app.ui.text.DinoText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.HelpCircleIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun DinoSwitchView(
    title : String = "Guided learning mode",
    description : String = "Lock mode will guide the user to follow a structured lesson plan. When you select the lock option, the user will not be able skip a lesson or an activity on the map. He or she can only go to the next lesson when they complete the current lesson. If you prefer free browsing, just keep it at the unlock option.",
    checked : Boolean = false,
    onCheckedChange : (Boolean) -> Unit = {}
) {
    // The tooltip state and the coroutine scope are remembered so they survive recomposition. The
    // scope is needed because showing the tooltip is a suspend call.
    val tooltipState = rememberBasicTooltipState()
    val scope = rememberCoroutineScope()

    Row (
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DinoText(
            text = title,
            style = dinoTextViewStyle.copy(
                fontSize = 16.sp
            )
        )

        // The plain tooltip position provider places the bubble relative to the icon it wraps.
        BasicTooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = {
                HintText(description)
            },
            state = tooltipState
        ) {
            HelpIconButton(
                onClick = {
                    scope.launch {
                        // A tap launches show in the composition's scope, and that scope is
                        // cancelled when the row leaves the composition.
                        tooltipState.show(MutatePriority.Default)
                    }
                }
            )
        }

        // Weight 1 gives the Spacer all the width left after the title and icon, which pushes the
        // Switch to the end of the row.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) }
        )
    }
}

// Tooltip text and help icon (bodies of the decompiled HintText.java and HelpIconButton.java,
// left out: Java cannot call the mangled Compose names they use).

@Composable
fun HintText(hint: String) {
    // The order of the modifiers matters. The clip rounds the corners of the background that
    // follows it, and putting padding after the background keeps the 12 dp inset inside the
    // coloured bubble.
    Box(Modifier.clip(RoundedCornerShape(20.dp)).background(DinoColorTokens.labelText, RectangleShape).padding(12.dp)) {
        DinoText(text = hint, style = dinoTextViewStyle.copy(color = Color.White, fontSize = 12.sp))
    }
}

@Composable
fun HelpIconButton(onClick: () -> Unit) {
    // RoundedCornerShape(99) takes a percent, so the corners make almost a full circle around the
    // icon. The clip is applied before the click modifier.
    Icon(
        painterResource(HelpCircleIcon), "",
        Modifier.clip(RoundedCornerShape(99)).vibrateClickable(onClick = onClick), tint = DinoColorTokens.iconTint
    )
}
