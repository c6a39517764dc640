/*
 * Draws one expandable lesson entry in the student lesson plan. Its header shows a thumbnail, the
 * lesson name, an eye button and a dropdown arrow. Once expanded, it adds a row of column labels
 * and then one child row per entry in the item's child list. The expanded flag is held with
 * remember inside this composable, so callers cannot set or read it. The eye button reports the
 * parent's content id through onWordListContentClicked, and taps on child rows are forwarded
 * through onLessonClicked.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.components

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanChildItem
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanParentItem
import com.dalratia.dinolearning.test.compose.theme.CommonIcons
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.theme.EyeButtonBackground
import androidx.compose.material3.Text

/**
 * item may be null, and every read falls back when it is: no image model, an empty name, a null
 * content id and zero children. A null item still draws the header row, with empty text.
 */
@Composable
fun LessonPlanParentListItem(
    modifier: Modifier = Modifier,
    item: LessonPlanParentItem?,
    onWordListContentClicked: (Int?) -> Unit,
    onLessonClicked: (LessonPlanChildItem) -> Unit
) {
    val colors = AppTheme.colorLocal.current
    // True means expanded. It starts false each time this composable enters composition, so every
    // entry first appears collapsed.
    var isSelected by remember { mutableStateOf(false) }
    // Animates the arrow angle over 300 ms. For example, tapping a collapsed header sets
    // isSelected to true, so the angle moves from 0 to 180 degrees and the arrow flips. Tapping
    // again brings it back to 0.
    val rotation by animateFloatAsState(
        targetValue = if (isSelected) 180f else 0f,
        animationSpec = tween(300),
        label = ""
    )

    // A 50 ms size animation smooths the height change when the child rows are added or removed.
    Column(
        modifier = modifier.animateContentSize(animationSpec = tween(50)),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {

        // The whole header row toggles expansion, so a tap anywhere outside the eye button opens
        // or closes the entry.
        Row(
            modifier = Modifier
                .vibrateClickable(
                    onClick = {
                        isSelected = !isSelected
                    }
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // clip comes before background, so the RectangleShape fill is cut to the 12 dp rounded
            // corners.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.imageBackground, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    modifier = Modifier.size(36.dp),
                    model = item?.image,
                    contentDescription = ""
                )
            }

            Text(
                modifier = Modifier.weight(1f),
                text = item?.lessonName ?: "",
                style = dinoTextViewStyle.copy(
                    color = colors.textColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start
                ),
                maxLines = 1
            )

            // This button has its own click handler, separate from the header toggle. It passes
            // item?.contentId unchanged, which is null when item is null.
            Box(
                modifier = Modifier
                    .vibrateClickable(
                        onClick = {
                            onWordListContentClicked(item?.contentId)
                        }
                    )
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(EyeButtonBackground, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(CommonIcons.PurpleEyeIcon),
                    contentDescription = ""
                )
            }

            // Reads the animated rotation value, so the arrow turns smoothly rather than jumping
            // when isSelected changes.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotation),
                painter = painterResource(dropdownGreyIcon),
                contentDescription = "",
                tint = colors.textColor
            )
        }

        // The labels and child rows are only composed while expanded. Collapsing removes them from
        // composition entirely.
        if (isSelected) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The weights 2:1:1 give the words label half the row width and the time and
                // activity labels a quarter each.
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp)
                ) {
                    Text(
                        modifier = Modifier.weight(2f),
                        text = stringResource(id = R.string.test_words),
                        style = dinoTextViewStyle.copy(
                            color = colors.textColor,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                    )

                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.test_time),
                        style = dinoTextViewStyle.copy(
                            color = colors.textColor,
                            fontSize = 12.sp
                        )
                    )

                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.activity_name),
                        style = dinoTextViewStyle.copy(
                            color = colors.textColor,
                            fontSize = 12.sp
                        )
                    )

                }


                // The count is 0 when item or its child list is null. The loop then runs zero
                // times, leaving only the label row under the header.
                val childCount = item?.childList?.size ?: 0
                for (index in 0 until childCount) {
                    // Each child is looked up again by index from item?.childList. The wrapper
                    // drops null values from the child callback, so onLessonClicked only ever
                    // receives a non-null LessonPlanChildItem.
                    LessonPlanChildListItem(
                        item = item?.childList?.get(index),
                        onLessonClicked = { it?.let(onLessonClicked) },
                    )
                }
            }
        }


    }


}
