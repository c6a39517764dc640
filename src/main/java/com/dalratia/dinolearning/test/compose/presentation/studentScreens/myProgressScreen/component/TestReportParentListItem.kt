/*
 * Draws one expandable entry in the student's progress list: a header with a lesson thumbnail, the
 * lesson name and a dropdown arrow, and, when expanded, a topic/version/date label row followed by
 * one TestReportChildListItem per child entry. A single remembered boolean, flipped by tapping the
 * header, drives both the arrow's rotation and whether the expanded section is composed at all.
 * Clicks on child rows are passed up through onTestReportClicked as a test attempt id. A null item
 * still renders a header, with an empty name and no children.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import androidx.compose.animation.core.LinearOutSlowInEasing
import coil.compose.AsyncImage
import app.ui.AppTheme
import coil.compose.AsyncImage
import androidx.compose.animation.animateContentSize
import coil.compose.AsyncImage
import androidx.compose.animation.core.animateFloatAsState
import coil.compose.AsyncImage
import androidx.compose.animation.core.tween
import coil.compose.AsyncImage
import androidx.compose.foundation.background
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Box
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Row
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.height
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.padding
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.size
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.width
import coil.compose.AsyncImage
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import androidx.compose.material3.Icon
import coil.compose.AsyncImage
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import androidx.compose.runtime.Composable
import coil.compose.AsyncImage
import androidx.compose.runtime.getValue
import coil.compose.AsyncImage
import androidx.compose.runtime.mutableStateOf
import coil.compose.AsyncImage
import androidx.compose.runtime.remember
import coil.compose.AsyncImage
import androidx.compose.runtime.setValue
import coil.compose.AsyncImage
import androidx.compose.ui.Alignment
import coil.compose.AsyncImage
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import androidx.compose.ui.draw.rotate
import coil.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalratia.dinolearning.R
import coil.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportParentItem
import coil.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import coil.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import coil.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

/**
 * Each call keeps its own expanded state, so expanding one entry in a list does not affect the
 * others.
 */
@Composable
fun TestReportParentListItem(
    modifier: Modifier = Modifier,
    item: StudentTestReportParentItem?,
    onTestReportClicked: (testAttemptId: Int) -> Unit
) {

    val colors = AppTheme.colorLocal.current
    // Starts collapsed; because it is only remembered, the state is lost when the entry leaves
    // composition, for example when it is scrolled out of a lazy list.
    var isSelected by remember {
        mutableStateOf(false)
    }

    // Rotates the dropdown arrow while the item is expanded
    val angleAnimState by animateFloatAsState(
        targetValue = if (isSelected) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
        label = ""
    )

    // animateContentSize makes the height change smooth when the child section appears or
    // disappears; the 50 ms tween is much shorter than the 300 ms arrow rotation, so the resize
    // finishes well before the arrow stops turning.
    Column(
        modifier = modifier
            .animateContentSize(
                animationSpec = tween(durationMillis = 50, easing = LinearOutSlowInEasing)
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {

        // Header row; clicking it expands or collapses the child list
        Row(
            modifier = Modifier
                .vibrateClickable { isSelected = !isSelected },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 64 by 48 dp light-gray tile with rounded corners, so the header keeps the
            // same height even before the image loads or when there is no image.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.lightGray),
                contentAlignment = Alignment.Center
            ) {
                // item?.image is null when item is null, and the 36 dp image then sits inside the
                // tile with an empty content description.
                AsyncImage(
                    item?.image,
                    "",
                    Modifier
                        .size(36.dp)
                )
            }
            // weight(1f) gives the name whatever width remains after the 64 dp tile, the 24 dp
            // icon and the two 12 dp gaps; maxLines = 1 keeps long lesson names to one line.
            Text(
                modifier = Modifier.weight(1f),

                text = item?.lessonName ?: "",
                style = dinoTextViewStyle
                    .copy(
                        color = colors.foregroundColor,
                        textAlign = TextAlign.Start,
                        fontSize = 18.sp
                    ),
                maxLines = 1
            )

            // angleAnimState goes from 0 to 180 degrees, so the same icon points one way when
            // collapsed and the other way when expanded.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(angleAnimState),
                painter = painterResource(dropdownGreyIcon),
                contentDescription = "",
                tint = colors.foregroundColor
            )
        }

        // While collapsed, nothing below the header is composed, so child items are only built
        // while the entry is expanded.
        if (isSelected == true) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Weights 2:1:1 give the topic label half the padded row width and the version and
                // date labels a quarter each; for a 300 dp row, 276 dp remain after 12 dp padding
                // on each side, split 138, 69 and 69.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 12.dp
                        )
                ) {
                    Text(
                        modifier = Modifier
                            .weight(2f),
                        text = stringResource(R.string.topic),
                        style = dinoTextViewStyle
                            .copy(
                                color = colors.foregroundColor,
                                textAlign = TextAlign.Start,
                                fontSize = 12.sp
                            ),
                    )
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.version),
                        style = dinoTextViewStyle
                            .copy(
                                color = colors.foregroundColor,
                                fontSize = 12.sp
                            ),
                    )
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.date),
                        style = dinoTextViewStyle
                            .copy(
                                color = colors.foregroundColor,
                                fontSize = 12.sp
                            ),
                    )
                }

                // A null item or a null childList skips the loop. For size 3, the range 0..2 gives
                // indices 0, 1 and 2. For size 0, 0..-1 is an empty range, so no child rows are
                // drawn.
                item?.childList?.size?.let {
                    for (index in 0..(it - 1)) {
                        TestReportChildListItem(
                            item = item?.childList?.get(index)
                        ) {
                            // The safe call runs onTestReportClicked only when the value is
                            // non-null, so a null value makes the click do nothing.
                            it?.let(onTestReportClicked)
                        }
                    }
                }
            }
        }
    }
}
