/*
 * Renders a picker for choosing a teacher: a fixed heading and a separator sit above a scrollable
 * list that is built lazily, where each row shows one teacher's name followed by a divider.
 * Tapping a row passes that teacher's model back through onComplete. The composable keeps no state
 * of its own, so the caller handles what happens after a selection, such as closing the sheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import app.ui.text.DinoText

/**
 * Both parameters have defaults, so a call with no arguments shows only the heading; a null
 * teachers list gives the same empty result as an empty list.
 */
@Composable
fun SelectTeacherBottomSheet(
    teachers: List<TeacherBottomSheetModel>? = emptyList(),
    onComplete: (TeacherBottomSheetModel) -> Unit = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is a fixed English string with 16 dp padding, using dinoTextBalooStyle with
        // only color and font size overridden.
        DinoText(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            "Select teacher",
            dinoTextBalooStyle.copy(
                color = DinoColorTokens.headingText,
                fontSize = 22.sp
            )
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DinoColorTokens.separatorLine)
        )
        // A null teachers list falls back to an empty list, so no rows are emitted. The bottom
        // padding from dinoSystemBottomPaddingValue sits inside the scrolling content, which
        // leaves that much space after the last row.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(
                bottom = dinoSystemBottomPaddingValue.dp
            ),
            content = {
                items(teachers ?: emptyList()) { teacher ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .vibrateClickable {
                                // The whole row column is the click target, so a tap on the
                                // padding or the divider also selects. The callback gets the row's
                                // own model, not its index.
                                onComplete(teacher)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 8 dp padding around the name stays inside the clickable row.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                        ) {
                            DinoText(
                                Modifier.fillMaxWidth(),
                                teacher.teacherName,
                                dinoTextViewStyle
                            )
                        }
                        // Every row ends with its own 1 dp separator, so the last teacher is also
                        // followed by a line.
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(DinoColorTokens.separatorLine)
                        )
                    }
                }
            }
        )
    }
}
