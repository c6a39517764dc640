/*
 * Draws one collapsible grades entry: a clickable header row with the lesson image, lesson name,
 * an eye button and a dropdown arrow, and below it, when expanded, a column header plus one
 * MyGradesChildListItem per child. Expansion is local UI state toggled by tapping the header row;
 * it drives both the arrow rotation and whether the child section is composed. The only outward
 * event is onWordListContentClicked, fired from the eye button with the item's contentId. A null
 * item still renders, with no image, an empty name and no children.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.components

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
import coil.compose.AsyncImage
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeParentItem
import com.dalratia.dinolearning.test.compose.theme.CommonIcons
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.theme.EyeButtonBackground
import androidx.compose.animation.core.LinearOutSlowInEasing
import app.ui.text.DinoText

/**
 * Takes a nullable item, so every field read goes through ?. and falls back to null, an empty
 * string or no children, and the caller's callback may receive a null id.
 */
@Composable
fun MyGradesParentListItem(
    modifier: Modifier = Modifier,
    item: MyGradeParentItem?,
    onWordListContentClicked: (Int?) -> Unit,
) {
    val themeColors = AppTheme.colorLocal.current

    // Expansion lives only in this composition through remember, not in item, so it starts
    // collapsed and resets once this entry leaves composition. It has no key, so a different item
    // passed at the same position keeps the current open or closed state.
    var isSelected by remember { mutableStateOf(false) }
    // Turns the boolean into an angle for the arrow icon: collapsed gives 0f and expanded gives
    // 180f. Each toggle animates over 300 ms, so a tap mid-animation reverses from the current
    // angle rather than jumping.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isSelected) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
        label = ""
    )

    // animateContentSize on the outer column smooths the height change when the child section is
    // added or removed. Its 50 ms tween is much shorter than the 300 ms arrow rotation, so the
    // size settles before the arrow finishes turning.
    Column(
        modifier = modifier.animateContentSize(animationSpec = tween(durationMillis = 50, easing = LinearOutSlowInEasing)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Main item row content
        Row(
            modifier = Modifier
                .vibrateClickable { isSelected = !isSelected },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Item Media
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = themeColors.imageBackground, shape = RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Loads item?.image asynchronously, and a null item passes a null model. The 36 dp
                // image sits centred inside the 64 by 48 dp rounded background box.
                AsyncImage(
                    model = item?.image,
                    contentDescription = "",
                    modifier = Modifier.size(36.dp),
                )
            }

            // Item Name
            DinoText(
                text = item?.lessonName ?: "",
                style = dinoTextViewStyle.copy(
                    color = themeColors.textColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start
                ),
                modifier = Modifier.weight(1f),
                maxLines = 1
            )

            // Word list button
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(EyeButtonBackground, RectangleShape)
                    .vibrateClickable { onWordListContentClicked(item?.contentId) },
                contentAlignment = Alignment.Center
            ) {
                // The eye button has its own click handler, separate from the row's expand toggle,
                // and passes item?.contentId upward without changing the expansion state.
                Image(
                    painter = painterResource(CommonIcons.PurpleEyeIcon),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                )
            }

            // Expand/Collapse indicator
            Icon(
                painter = painterResource(dropdownGreyIcon),
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotationAngle),
                contentDescription = "",
                tint = themeColors.textColor
            )
        }

        // Child Items
        if (isSelected) {
            // Composed only while isSelected is true, so the header texts and child rows do not
            // exist at all while collapsed.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Header Row
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                ) {
                    // The header labels use weights 2f, 1f and 1f, so "activity" takes half of the
                    // row width and "percentage" and "grade" a quarter each.
                    DinoText(
                        text = stringResource(id = R.string.activity),
                        style = dinoTextViewStyle.copy(
                            color = themeColors.textColor,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                        ),
                        modifier = Modifier.weight(2f),
                    )

                    DinoText(
                        text = stringResource(id = R.string.percentage),
                        style = dinoTextViewStyle.copy(
                            color = themeColors.textColor,
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.weight(1f)
                    )

                    DinoText(
                        text = stringResource(id = R.string.grade),
                        style = dinoTextViewStyle.copy(
                            color = themeColors.textColor,
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.weight(1f)
                    )
                }

                // The lambda parameter reuses the name item and shadows the parent inside this
                // block. A null item or null childList composes the header row with no rows under
                // it.
                item?.childList?.forEach { item ->
                    MyGradesChildListItem(item)
                }
            }
        }
    }
}
