/*
 * Draws one lesson plan entry as a tappable rounded card: an icon picked from the item's type, its
 * name, its progress and a formatted date. The item is nullable throughout, so each shown field
 * has a fallback, and a tap passes the same item, null or not, back through onLessonClicked.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanChildItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.getEggIcon
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.getIconDraw
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.helpers.Utils
import app.ui.AppTheme
import androidx.compose.material3.Text

@Composable
fun LessonPlanChildListItem(
    item: LessonPlanChildItem?,
    onLessonClicked: (LessonPlanChildItem?) -> Unit
) {
    // Colours come from a composition local, so the card follows whichever AppTheme palette is
    // provided above it.
    val colors = AppTheme.colorLocal.current
    
    // Clipping first keeps the click feedback and the rectangular background inside the 12dp
    // rounded corners, and padding last puts the spacing inside the coloured card.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .vibrateClickable(onClick = { onLessonClicked(item) })
            .background(colors.cardBackground, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 2:1:1 split the width left after the two 12dp gaps, so a 324dp row gives
            // 150dp to icon and name and 75dp each to progress and date.
            Row(
                modifier = Modifier
                    .weight(2f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(getIconDraw(getEggIcon(item?.type))),
                    contentDescription = "", modifier = Modifier
                        .size(24.dp)
                )
                Text(
                    text = item?.name ?: "",
                    style = dinoTextViewStyle.copy(
                        color = colors.textColor,
                        fontSize = 14.sp
                    )
                )
            }

            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = item?.progress?.toString() ?: "",
                    style = dinoTextViewStyle.copy(
                        color = colors.textColor,
                        fontSize = 12.sp
                    )
                )
            }

            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = Utils.formatDate(item?.date),
                    style = dinoTextViewStyle.copy(
                        color = colors.textColor,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
