/*
 * Lays out a sheet with a centred title, a separator and a scrolling list of classroom names.
 * Tapping a row passes that row's model to onComplete. The composable keeps no state of its own,
 * so any selection is reported only through that callback. Nothing here closes or hides the sheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomBottomSheetModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens

/**
 * The defaults are four default-built models and a callback that does nothing. With them the sheet
 * renders with no arguments, and taps have no effect.
 */
@Composable
fun SelectClassroomBottomSheet(
    list: List<ClassroomBottomSheetModel> = listOf(
        ClassroomBottomSheetModel(),
        ClassroomBottomSheetModel(),
        ClassroomBottomSheetModel(),
        ClassroomBottomSheetModel()
    ),
    onComplete: (ClassroomBottomSheetModel) -> Unit = {}
){
    Column{
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = "Select classroom",
            style = dinoTextBalooStyle.copy(
                color = DinoColorTokens.headingText,
                fontSize = 22.sp,
                textAlign = TextAlign.Center
            ))
        // The 1dp height with a background fill draws a solid rule under the title.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                DinoColorTokens.separatorLine,
                RectangleShape
            ),)
        // The bottom inset is content padding, not outer padding. It scrolls with the rows and
        // only adds space after the last one, so the list itself is not shortened.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(bottom = dinoSystemBottomPaddingValue.dp)
        ) {
            // Only the rows on screen are composed. Inside the lambda, it is the model for that
            // row.
            items(list){
                // The click handler is on the whole Column, so taps on the name or on its
                // separator both report this row's model.
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .vibrateClickable { onComplete(it) }
                ){
                    // The 8dp padding around the name sets the height of each tappable row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)){
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = it.classroomName,
                            style = dinoTextViewStyle.copy(
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    // A separator follows every row, including the last, so the list always ends
                    // with a line.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            DinoColorTokens.separatorLine,
                            RectangleShape
                        ),)
                }
            }
        }
    }
}
