/*
 * Renders one row of a student's test report list as a rounded card. The report's date sits on the
 * left, its progress as a percentage in the middle, and a round eye button on the right. The item
 * may be null, so every field is read through safe calls. The row holds no state and reports back
 * only through the click callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.theme.EyeButtonBackground
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportChildItem
import com.dalratia.dinolearning.test.compose.theme.CommonIcons
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.helpers.Utils

@Composable
fun TestReportChildListItem(
    item: StudentTestReportChildItem?,
    onTestReportClicked: (Int?) -> Unit
) {
    // Colors come from the theme's composition local, so the card background and text follow
    // whichever theme is current.
    val colors = AppTheme.colorLocal.current

    // Clip runs before background so the fill is cut to the 12.dp rounded corners. Padding comes
    // after background, so the padded area is filled too.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = colors.cardBackground)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 2f and 1f split the width left after the fixed 32.dp button and the two
            // 12.dp gaps. With 300dp left over, the date gets 200dp and the progress gets 100dp.
            Row(
                modifier = Modifier.weight(2f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = Utils.formatDate(item?.date),
                    style = dinoTextViewStyle.copy(
                        color = colors.cardText,
                        fontSize = 14.sp
                    )
                )

            }

            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // A progress of 42 shows as "42 %" with a space. A null item or null progress
                // shows empty text, but its weighted slot stays in place.
                Text(
                    text = item?.progress?.let { "$it %" } ?: "",
                    style = dinoTextViewStyle.copy(
                        color = colors.cardText,
                        fontSize = 12.sp
                    )
                )
            }

            // Round button that opens the test report
            Box(
                modifier = Modifier
                    .vibrateClickable {
                        // The id passed here is null when the item is null, so the handler must
                        // accept a missing id.
                        onTestReportClicked(item?.id)
                    }
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color = EyeButtonBackground),
                contentAlignment = Alignment.Center
            ) {
                // The 14.dp icon is centered inside the 32.dp circle.
                Image(
                    painter = painterResource(CommonIcons.PurpleEyeIcon),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )

            }
        }
    }
}
