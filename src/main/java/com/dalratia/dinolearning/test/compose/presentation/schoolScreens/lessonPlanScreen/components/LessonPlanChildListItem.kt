/*
 * Renders one tappable lesson-plan row: an egg icon picked from the item's type next to its name,
 * followed by its progress and a formatted date. The card has rounded corners, and a tap hands the
 * item, which may be null, to the caller's callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.dalratia.dinolearning.test.compose.theme.DinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.helpers.Utils
import components.AppTextView
import app.ui.AppTheme

/**
 * The item may be null; onLessonClicked receives exactly the item passed in, null included.
 */
@Composable
fun LessonPlanChildListItem(
    item: LessonPlanChildItem?,
    onLessonClicked: (lesson: LessonPlanChildItem?)-> Unit
){
    val colors = AppTheme.colorLocal.current

    // Clipping comes first so that the background drawn afterwards follows the rounded corners,
    // and padding comes last so it insets only the content.
    Box(modifier = Modifier
        .clip(RoundedCornerShape(12.dp))
        .vibrateClickable(
            onClick = remember(onLessonClicked, item) {{ onLessonClicked(item) }}
        )
        .background(colors.itemBackground, RectangleShape)
        .padding(horizontal = 12.dp, vertical = 8.dp)
    ){
        // The child weights of 2, 1 and 1 split the width left after the two 12dp gaps; for
        // example, a 300dp row leaves 276dp, giving 138dp for the name and 69dp each for progress
        // and date.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            Row(
                modifier = Modifier.weight(2f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // The item's type goes through getEggIcon, and the result goes through getIconDraw
                // to get the drawable resource.
                Image(painter = painterResource(getIconDraw(getEggIcon(item?.type))),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp))
                AppTextView(text = item?.name ?: "",
                    style = DinoTextViewStyle.copy(
                        color = colors.textPrimary, fontSize = 14.sp
                    ))
            }

            // Progress
            Row(modifier = Modifier.weight(1f)) {
                // Shows empty text when either the item or its progress is null.
                AppTextView(text = item?.progress?.toString() ?: "",
                    style = DinoTextViewStyle.copy(
                        color = colors.textPrimary, fontSize = 12.sp
                    ))
            }

            // Date
            Row(modifier = Modifier.weight(1f)) {
                // Utils.formatDate receives null whenever item is null.
                AppTextView(text = Utils.formatDate(item?.date),
                    style = DinoTextViewStyle.copy(
                        color = colors.textPrimary, fontSize = 12.sp
                    ))
            }
        }

    }
}
