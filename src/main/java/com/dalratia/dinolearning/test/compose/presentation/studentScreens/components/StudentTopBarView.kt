/*
 * Renders a full-width header strip in the theme's header background color, padded 16dp on every
 * side. It holds a single title drawn in white 24sp text from dinoTextBalooStyle.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import app.ui.AppTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

@Composable
fun StudentTopBarView(text: String) {
    val color = AppTheme.colorLocal.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color.headerBackground, RectangleShape)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text fills the row width and sets no line limit, so a long title wraps and the bar
        // grows taller. Its white color stays fixed whatever the theme.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth(1F)
                .align(alignment = Alignment.CenterVertically),
            style =
            dinoTextBalooStyle.copy(
                color = Color.White,
                fontSize = 24.sp
            ),
        )
    }
}
