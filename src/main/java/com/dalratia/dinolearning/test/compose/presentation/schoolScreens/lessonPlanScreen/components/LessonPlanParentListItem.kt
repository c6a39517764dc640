/*
 * Renders one expandable lesson entry for a lesson plan list. Tapping the header row flips a local
 * isSelected flag. That flag turns the dropdown chevron and shows or hides a section with column
 * headings and one child row per entry of item.childList. The eye button passes the item's
 * contentId to onWordListContentClicked, and taps on child rows reach onLessonClicked. A null item
 * still renders, with an empty name and no child rows.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.a
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanChildItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanParentItem
import com.dalratia.dinolearning.test.compose.theme.CommonIcons
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import palette.Transparent
import theming.colorLocal
import widgets.StyledText

@Composable
fun LessonPlanParentListItem(
    modifier: Modifier = Modifier,
    item: LessonPlanParentItem?,
    onWordListContentClicked: (contentId: Int?) -> Unit,
    onLessonClicked: (LessonPlanChildItem) -> Unit,
) {
    val colors = colorLocal.current
    // Expansion state lives only in this composition slot, because remember is called without
    // keys. If a different item is later shown in the same slot, the row keeps its old open or
    // closed state. The state is also not saved across configuration changes.
    var isSelected by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees over 300 ms whenever isSelected flips. The chevron at the
    // end of the header row is rotated by this value, so it points the other way while the section
    // is open.
    val rotation by animateFloatAsState(
        targetValue = if (isSelected) 180f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )

    // animateContentSize smooths the height change over 50 ms when the expanded section is added
    // or removed below the header row.
    Column(
        modifier = modifier
            .animateContentSize(tween(50)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clicking anywhere on this row toggles expansion. The eye button inside it has its own
        // handler.
        Row(
            modifier = Modifier
                .vibrateClickable {
                    isSelected = !isSelected
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.imageBackground)
            ) {
                a(item?.image, "", Modifier.size(36.dp))
            }
            // Weight 1f gives the name all the width left over after the fixed 64 dp image box,
            // the 32 dp eye button, the 24 dp chevron and the 12 dp gaps. maxLines = 1 keeps long
            // names to a single line, so the row height stays fixed. A null item or null name
            // shows an empty string.
            StyledText(
                modifier = Modifier
                    .weight(1f),
                text = item?.lessonName.orEmpty(),
                style = dinoTextViewStyle.copy(color = colors.titleText, fontSize = 18.sp, textAlign = TextAlign.Start),
                maxLines = 1
            )
            Box(
                modifier = Modifier
                    .vibrateClickable {
                        // contentId is passed through even when null, for example when item itself
                        // is null. The callback has to handle that case.
                        onWordListContentClicked(item?.contentId)
                    }
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Transparent)
            ) {
                Image(
                    modifier = Modifier
                        .size(14.dp),
                    painter = painterResource(CommonIcons.purpleEyeIcon),
                    contentDescription = ""
                )
            }
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotation),
                painter = painterResource(dropdownGreyIcon),
                contentDescription = ""
            )
        }
        // Expanded content
        if (isSelected) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The weights 2:1:1 split the heading row so that "Activities" takes half the
                // width and "Completions" and "Date" take a quarter each, inside 12 dp side
                // padding.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                ) {
                    StyledText(
                        modifier = Modifier
                            .weight(2f),
                        text = "Activities",
                        style = dinoTextViewStyle.copy(
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                        )
                    )
                    StyledText(
                        modifier = Modifier
                            .weight(1f),
                        text = "Completions",
                        style = dinoTextViewStyle.copy(
                            fontSize = 12.sp,
                        )
                    )
                    StyledText(
                        modifier = Modifier
                            .weight(1f),
                        text = "Date",
                        style = dinoTextViewStyle.copy(
                            fontSize = 12.sp,
                        )
                    )
                }
                // The lambda parameter shadows the outer item, so inside the loop item refers to
                // each child. If item or childList is null, only the heading row appears. Child
                // callbacks that deliver null are dropped by it?.let, so onLessonClicked only ever
                // receives a non-null LessonPlanChildItem.
                item?.childList?.forEach { item ->
                    LessonPlanChildListItem(
                        item = item,
                        onLessonClicked = { it?.let(onLessonClicked) }
                    )
                }
            }
        }
    }
}
