/*
 * Draws one tappable assignment row: an egg icon chosen from the lesson's type id, a "unit -
 * lesson" caption and the lesson's formatted update date. Every value is read through safe calls,
 * so a null item or lesson still renders a row, and that same nullable item is passed to onClick
 * on tap.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponseItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.getEggIcon
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.getIconDraw
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.helpers.Utils
import app.ui.AppTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource

/**
 * The caller's modifier goes only on the outer Box. The inner Row builds its own chain, so caller
 * modifiers do not change the row's height, background or padding.
 */
@Composable
fun AssignmentsItemView(
    modifier: Modifier = Modifier,
    item: GetStudentAssignmentsResponseItem?,
    onClick: (GetStudentAssignmentsResponseItem?) -> Unit
) {

    val color = AppTheme.colorLocal.current
    // This is null when the item or its lesson is missing, and it is passed to getEggIcon
    // unchanged.
    val typeId = item?.lesson?.typeId

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // The click modifier is first in the chain, so the touch area covers the whole rounded
        // row, padding included. A 40dp height minus 8dp padding top and bottom leaves 24dp for
        // content, which matches the icon size.
        Row(
            modifier = Modifier
                .vibrateClickable { onClick(item) }
                .fillMaxWidth(1F)
                .height(40.dp)
                .background(
                    color.itemBackground,
                    RoundedCornerShape(12.dp)
                )
                .padding(16.dp, 8.dp, 16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This group is the only weighted child, so it takes all the width left after the date
            // text is measured, and the date stays at the right edge. The value 2F has no effect
            // while no sibling has a weight.
            Row(
                modifier = Modifier.weight(2F),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = painterResource(getIconDraw(getEggIcon(typeId))),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )

                // A missing unit or lesson name leaves the other name and the separator in place.
                Text(
                    text = "${item?.lesson?.unit?.name.orEmpty()} - ${item?.lesson?.name.orEmpty()}",
                    style =
                    dinoTextViewStyle.copy(
                        color = color.itemText,
                        fontSize = 14.sp
                    )
                )
            }

            Text(
                text = Utils.formatDate(item?.lesson?.updatedAt),
                style =
                dinoTextViewStyle.copy(
                    color = color.itemText,
                    fontSize = 14.sp
                )
            )
        }
    }

}
