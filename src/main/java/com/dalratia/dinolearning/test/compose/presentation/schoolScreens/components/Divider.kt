/*
 * Draws a horizontal separator with a short label centred between two lines. The two lines split
 * whatever width the label and the 16dp gaps leave over. For example, in a 360dp row with a
 * 20dp-wide label, the lines get 360 − 20 − 32 = 308dp, or 154dp each.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens

@Composable
fun Divider(text: String = "or") {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically){
        // The Spacer has no content, so padding(1.dp) gives it a 2dp height, and the border is
        // drawn around that box. Weight 1f makes this line and the right-hand one share the
        // leftover width equally.
        Spacer(modifier = Modifier
            .border(1.dp,
                Color(0xFFE1E1E1),
                RectangleShape)
            .padding(1.dp)
            .fillMaxWidth(1f)
            .weight(1f),)
        // The label is measured at its own width before the weighted lines are sized, so longer
        // text shortens both lines.
        Text(text = text,
            style = dinoTextViewStyle.copy(
                fontSize = 14.sp,
                color = DinoColorTokens.labelText
            ))
        // This line has the same modifiers as the left one, so both lines stay the same length and
        // look.
        Spacer(modifier = Modifier
            .border(1.dp,
                Color(0xFFE1E1E1),
                RectangleShape
            )
            .padding(1.dp)
            .fillMaxWidth(1f)
            .weight(1f),)
    }

}
