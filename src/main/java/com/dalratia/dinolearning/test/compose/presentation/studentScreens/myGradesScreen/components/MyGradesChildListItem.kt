/*
 * Draws one row of a grades list as a rounded card. The card shows an egg icon and the item's
 * name, then its progress value and a formatted date, each in its own column. A null item still
 * draws the row: the name and progress texts are empty, and the icon and date come from helpers
 * that are called with null.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.getEggIcon
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.getIconDraw
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeChildItem
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.helpers.Utils
import app.ui.AppTheme

@Composable
fun MyGradesChildListItem(item: MyGradeChildItem?) {
    val colors = AppTheme.colorLocal.current
    // Clip comes before background so the card colour is cut to the 12dp rounded corners; the
    // padding after them insets the content within the coloured area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // The 2:1:1 weights split the width that is left after the two 12dp gaps. For example,
        // with 324dp of content width, 24dp goes to the gaps and the columns get 150, 75 and 75dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(2f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The icon is chosen from the item's type: getEggIcon maps the type and
                // getIconDraw turns that into a drawable resource.
                Image(
                    painter = painterResource(id = getIconDraw(getEggIcon(item?.type))),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = item?.name ?: "",
                    style = dinoTextViewStyle.copy(
                        color = colors.textPrimary,
                        fontSize = 14.sp
                    )
                )
            }

            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center
            ) {
                // Progress is shown in its plain toString form, centred in its quarter-width
                // column.
                Text(
                    text = item?.progress?.toString() ?: "",
                    style = dinoTextViewStyle.copy(
                        color = colors.textPrimary,
                        fontSize = 12.sp
                    )
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center
            ) {
                // The date text comes from Utils.formatDate, which receives the date even when the
                // date or the item is null.
                Text(
                    text = Utils.formatDate(item?.date),
                    style = dinoTextViewStyle.copy(
                        color = colors.textPrimary,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
