/*
 * Shows a practice-time section. When the data holds a non-empty list, two pill-shaped toggles
 * labelled bar and line sit above a chart; otherwise a no-data message is shown. The composable
 * keeps no selection state of its own. The caller passes the current graph index and receives 0 or
 * 1 through onGraphChange when a toggle is tapped. The caller must feed that value back in as
 * graph for the highlight and the chart to change.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.AppTheme

import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

import app.ui.text.DinoText


@Composable
fun PracticeTimeView(
    data: PracticeTimeData?,
    graph: Int,
    onGraphChange: (Int) -> Unit
) {
    // Theme colours supply the chip background and the unselected border and text, while the
    // selected styling always uses DinoColorTokens.primary whatever the theme.
    val colors = AppTheme.colorLocal.current

    // Null data, a null list and an empty list all take the else branch, because the safe call
    // yields null and null == true is false.
    if (data?.list?.isNotEmpty() == true) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // With weight(1f) on both chips they split the row width equally after the 12dp
                // gap. Clip comes before background and drawBehind, so the fill and tint are cut
                // to the pill shape. The border is drawn over them, and the final padding only
                // insets the label.
                Row(
                    modifier = Modifier
                        .vibrateClickable {
                            // Reports index 0 (bar), even when it is already selected; deciding
                            // whether to change anything is left to the caller.
                            onGraphChange(0)
                        }
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(100.dp))
                        .weight(1f)
                        .background(colors.chipBackground)
                        .drawBehind {
                            // Tint the selected option
                            if (graph == 0) {
                                // The 20% alpha primary rectangle is drawn after chipBackground in
                                // the modifier chain, so it tints the base colour rather than
                                // replacing it.
                                drawRect(
                                    color = DinoColorTokens.primary.copy(alpha = 0.2f),
                                    size = size
                                )
                            }
                        }
                        .border(
                            width = 2.dp,
                            color = if (graph == 0) DinoColorTokens.primary else colors.unselectedBorder,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(top = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DinoText(
                        text = stringResource(R.string.bar),
                        style = dinoTextViewStyle.copy(
                            fontSize = 14.sp,
                            color = if (graph == 0) DinoColorTokens.primary else colors.unselectedText
                        )
                    )
                }
                Row(
                    modifier = Modifier
                        .vibrateClickable {
                            // Reports index 1 (line); this chip repeats the first one's styling
                            // with its checks against 1 instead of 0.
                            onGraphChange(1)
                        }
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(100.dp))
                        .weight(1f)
                        .background(colors.chipBackground)
                        .drawBehind {
                            // Tint the selected option
                            if (graph == 1) {
                                drawRect(
                                    color = DinoColorTokens.primary.copy(alpha = 0.2f),
                                    size = size
                                )
                            }
                        }
                        .border(
                            width = 2.dp,
                            color = if (graph == 1) DinoColorTokens.primary else colors.unselectedBorder,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(top = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DinoText(
                        text = stringResource(R.string.line),
                        style = dinoTextViewStyle.copy(
                            fontSize = 14.sp,
                            color = if (graph == 1) DinoColorTokens.primary else colors.unselectedText
                        )
                    )
                }
            }
            // Only 0 picks the bar chart. Any other value, for example 2, shows the line chart
            // while neither chip is highlighted, since each chip checks only its own index.
            if (graph == 0) PracticeTimeBarChart(data)
            else PracticeTimeLineChart(data)
        }
    }
    else {
        // Uses DinoText's default style, unlike the chip labels, which set size and colour
        // explicitly.
        DinoText(
            text = stringResource(R.string.no_data_available)
        )
    }
}
