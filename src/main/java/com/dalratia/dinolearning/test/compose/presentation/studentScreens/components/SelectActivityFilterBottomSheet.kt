/*
 * Builds two bottom-sheet bodies from the same layout: a large coloured heading, a 1dp divider,
 * then rows of padded text that each end with their own divider. SelectActivityFilterBottomSheet
 * is a fixed menu in which tapping a row passes a hard-coded integer to the caller's onSelect.
 * LessonContentWordListBottomSheet shows a caller-supplied list of strings as read-only rows that
 * scroll vertically. Both read the theme colours once at the top and reuse them for the background
 * and row text. Neither keeps any selection state, so anything that follows a choice, such as
 * closing the sheet, is left to the caller.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.theme.DividerColor
import com.dalratia.dinolearning.test.compose.theme.PrimaryPrimary
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.text.DinoText

/**
 * Displays a bottom sheet with a list of filter options for selecting activity types.
 *
 * @param onSelect Callback to be invoked with the selected type ID when a filter option is clicked.
 */
@Composable
fun SelectActivityFilterBottomSheet(
    onSelect: (Int) -> Unit = {}
) {
    // Only the background and the row text colour come from this theme value; the heading colour
    // and the dividers use fixed constants, so they stay the same under any theme.
    val appColors = AppTheme.colorLocal.current

    // Unlike the word-list sheet, this column has no scroll modifier. Its height is just the sum
    // of the heading and the seven fixed rows.
    Column(
        modifier = Modifier
            .background(
                color = appColors.background,
                shape = RectangleShape
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DinoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.all_questions),
            style = dinoTextBalooStyle.copy(
                color = PrimaryPrimary,
                fontSize = 22.sp
            )
        )
        Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))

        // The whole Column is the tap target, so the padding and the row's bottom divider respond
        // too. The ids do not follow display order: from top to bottom the rows send 0, 1, 2, 8,
        // 9, 3, 10. When moving a row, move its lambda together with its label. With the default
        // onSelect, a tap does nothing beyond what vibrateClickable itself does.
        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(0) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 8dp padding is applied inside the full-width box, so the text is inset on all
            // sides while the clickable area still spans the whole sheet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.multiple_choice),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            // This divider sits inside the clickable Column, so it belongs to the row above it.
            // Removing a row therefore also removes its separator.
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }

        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(1) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.fill_blanks),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }

        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(2) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.true_false),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }

        // The id jumps from 2 to 8 here. A receiver that indexes an array by this value would need
        // at least 11 slots to cover id 10.
        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(8) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.mix_and_match),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }

        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(9) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.multiple_select),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }

        // This row sends 3 even though it is shown sixth, after the rows that send 8 and 9.
        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(3) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dragDrop),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }

        // This is the last row and sends the largest id, 10. Its own divider gives the sheet a
        // closing line.
        Column(
            modifier = Modifier
                .vibrateClickable(onClick = { onSelect(10) })
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DinoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.drawing_activity),
                    style = dinoTextViewStyle.copy(
                        color = appColors.textColor
                    ),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
        }
    }
}

/**
 * Shows every string in lessonContentList as one non-clickable row, in list order, under a fixed
 * heading. A null or empty list leaves only the heading and its divider. The list is read directly
 * on each recomposition, so the caller must pass a new value or a recomposition-triggering state
 * for changes to show.
 */
@Composable
fun LessonContentWordListBottomSheet(lessonContentList: List<String>?) {
    val appColors = AppTheme.colorLocal.current
    // verticalScroll lets long word lists fit inside the sheet. All rows are still composed at
    // once, not lazily, so the cost grows with list size.
    Column(
        modifier = Modifier
            .background(
                color = appColors.background,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DinoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.word_list),
            style = dinoTextBalooStyle.copy(
                color = PrimaryPrimary,
                fontSize = 22.sp,
            ),
        )
        Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))

        // The elvis turns a null list into zero iterations. For a three-word list, index runs 0, 1
        // and 2, which always stays within bounds.
        repeat(lessonContentList?.size ?: 0) { index ->
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    DinoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = lessonContentList?.get(index) ?: "",
                        style = dinoTextViewStyle.copy(
                            color = appColors.textColor
                        ),
                    )
                }
                // Each word row ends with its own divider, so the list both starts (after the
                // heading) and ends with a line.
                Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
            }
        }
    }
}
