/*
 * Displays text that shrinks its font until it fits, keeping it hidden in the meantime. The
 * current style and a draw flag are Compose state. Each layout that overflows writes a smaller
 * style, which causes another layout, so the shrinking takes one layout pass per step. Once
 * drawing is on, overflowing text is ellipsized instead of clipped.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

@Composable
fun AutoResizeText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    maxFontSize: TextUnit = 1.sp,
    textStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    ),
    color: Color = textStyle.color,
) {
    // Seeded only once from textStyle, so a later textStyle change does not reset the shrunken
    // style.
    var resizedTextStyle by remember {
        mutableStateOf(textStyle)
    }
    var shouldDraw by remember {
        mutableStateOf(false)
    }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Skipping drawContent hides the text while its layout still takes up space.
            if (shouldDraw) {
                drawContent()
            }
        },
        color = color,
        maxLines = maxLines,
        overflow = if (shouldDraw) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = false,
        style = resizedTextStyle,
        onTextLayout = remember(textStyle, maxFontSize) {
            { result: TextLayoutResult ->
                // Shrink the font by 5% on each overflowing layout pass; the text stays hidden
                // until it fits or the size reaches maxFontSize.
                if (result.hasVisualOverflow) {
                    // Without a font size there is nothing to scale, so the size the layout
                    // actually used is copied in first.
                    if (!resizedTextStyle.fontSize.isSpecified) {
                        resizedTextStyle = resizedTextStyle.copy(
                            fontSize = resolveDefaults(
                                result.layoutInput.style,
                                result.layoutInput.layoutDirection,
                            ).fontSize,
                        )
                    }
                    // Example: 16.sp becomes 15.2.sp, then 14.44.sp.
                    resizedTextStyle = resizedTextStyle.copy(
                        fontSize = resizedTextStyle.fontSize * 0.95,
                    )
                    // Once the size drops to maxFontSize or below, the text is drawn even if it
                    // still overflows.
                    if (resizedTextStyle.fontSize <= maxFontSize) {
                        shouldDraw = true
                    }
                } else {
                    // Nothing here sets the flag back to false.
                    shouldDraw = true
                }
            }
        },
    )
}
