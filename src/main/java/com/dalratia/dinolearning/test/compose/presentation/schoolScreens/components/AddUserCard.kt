/*
 * Draws a full-width, rounded light-grey card with a title stacked above an orange button that
 * passes its clicks on to the caller. Every parameter has a default, so the card renders with no
 * arguments, though the default click does nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.buttons.DinoIconButton

import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens

import app.ui.text.DinoText

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle

/**
 * Callers change title and buttonText to relabel the card, and onClick runs once for each button
 * press.
 */
@Composable
fun AddUserCard(
    title : String = "Add new teacher",
    buttonText : String = "Add",
    onClick : () -> Unit = {}
) {
    // Background comes before padding, so the grey fill and the 20 percent corner radius also
    // cover the 16 dp inset around the content.
    Column(
         modifier = Modifier
             .fillMaxWidth()
             .background(Color(0xFFF5F5F5), RoundedCornerShape(20))
             .padding(16.dp),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
     ) {
         // Title text
         DinoText(
             text = title,
             style = dinoTextViewStyle.copy(color = DinoColorTokens.CardTitle, fontSize = 16.sp)
         )

         // Add button
         DinoIconButton(
             text = buttonText,
             type = DinoButtonType.Orange,
             onClick = { onClick() },
         )
     }
}
