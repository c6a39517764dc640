/*
 * Draws one tab of a pager header: an icon and a label in a row above a thin underline, all
 * restyled by selected, with taps passed on to onSelect. The caller owns the selection and passes
 * it in, so the tab only changes look when it is recomposed with a new selected value.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.DividerColor
import app.ui.AppTheme

@Composable
fun MyProgressPagerIndicator(
    modifier: Modifier,
    index: Int,
    text: String,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    // selectedColor is shared by the icon tint and the label text, so both switch together between
    // the primary color and the theme's secondary text color.
    val colorScheme = AppTheme.colorLocal.current
    val selectedColor = if (selected)
        DinoColorTokens.primary
    else colorScheme.secondaryText


    // The whole column is the tap target, row and underline alike; the handler only invokes
    // onSelect and never changes selected itself.
    Column(
        modifier = modifier.vibrateClickable
        {
            onSelect.invoke()
        }
    ) {


        // The surface background is drawn first, so the 20% primary rectangle from drawBehind lies
        // on top of it. Its size covers the padded area, because padding comes later in the chain.
        Row(
            modifier = Modifier
                .background(colorScheme.surface, RectangleShape)
                .drawBehind {
                    // tint the selected tab
                    if (selected) {
                        drawRect(
                            color = DinoColorTokens.primary.copy(alpha = 0.2f),
                            size = size
                        )
                    }

                }
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // index is passed to painterResource as a drawable resource id, not used as a tab
            // position.
            Icon(
                painter = painterResource(index),
                contentDescription = "",
                tint = selectedColor
            )

            Text(
                text = text,
                style = dinoTextViewStyle.copy(
                    color = selectedColor,
                    fontSize = 14.sp
                )

            )

        }

        // underline of the tab
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    if (selected) DinoColorTokens.primary else DividerColor,
                    RectangleShape
                )
        )

    }
}
