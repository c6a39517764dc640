/*
 * Draws a full-width card with a 49 dp face over a shadow strip that shows 4 dp below it, plus a
 * centered uppercase label. Highlighted sets the colors and border. Selected only blocks repeat
 * clicks. Clicks are attached only when enabled is true.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.theme.WideSelectableCardViewTextStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.theme.cardBackgroundColor
import com.dalratia.dinolearning.test.compose.theme.cardBorderHighlightedColor
import com.dalratia.dinolearning.test.compose.theme.cardShadowColor
import com.dalratia.dinolearning.test.compose.theme.cardShadowHighlightedColor
import com.dalratia.dinolearning.test.compose.theme.cardTextColor
import com.dalratia.dinolearning.test.compose.theme.cardTextHighlightedColor
import java.util.Locale

@Composable
fun WideSelectableCardView(
    modifier: Modifier = Modifier,
    text: String = "2 - 5 YEARS",
    selected: Boolean = false,
    highlighted: Boolean = true,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    val context = LocalContext.current
    // Keying on selected and onClick rebuilds the lambda when either one changes. Without these
    // keys it would keep the values captured at first composition.
    val clickAction = remember(selected, onClick) {
        {
            // A tap on a card that is already selected does not call onClick again.
            if (!selected) {
                onClick()
            }
        }
    }

    // The outer box clips to 10 dp corners and holds the click. When enabled is false no clickable
    // modifier is added.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .then(if (enabled) Modifier.vibrateClickable(onClick = clickAction) else Modifier)
    ) {
        // shadow layer, shifted down below the card
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .padding(top = 4.dp)
                .height(49.dp)
                .fillMaxWidth()
                .background(
                    color = if (highlighted) cardShadowHighlightedColor else cardShadowColor,
                    shape = RectangleShape
                )
        )
        // The face is drawn after the shadow box, so it sits on top. The shadow's 4 dp top padding
        // comes before its 49 dp height, so it spans 4–53 dp. The clip is applied before the
        // border and background, so the corners stay rounded.
        Box(
            modifier = Modifier
                .height(49.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .border(
                    width = if (highlighted) 3.dp else 0.dp,
                    color = if (highlighted) cardBorderHighlightedColor else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                )
                .background(color = cardBackgroundColor, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Locale.ROOT keeps uppercasing independent of the device language, so "i" always
            // becomes "I".
            val displayText = text.uppercase(Locale.ROOT)
            // Only the text color differs from the theme style.
            val textStyle = WideSelectableCardViewTextStyle.copy(
                color = if (highlighted) cardTextHighlightedColor else cardTextColor
            )

            // AutoResizeText gets the card width minus 16 dp on each side.
            AutoResizeText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = displayText,
                textStyle = textStyle
            )
        }
    }
}
