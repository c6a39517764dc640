/*
 * Shows a course picker as a sheet body: a centred title, a thin divider, then a scrolling grid
 * with one tappable tile per course. Each tile shows a round image looked up from the course id
 * and the course name under it. Tapping a tile passes that course to the caller's callback. The
 * composable holds no state of its own, so what it shows depends only on the list it is given.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens

/**
 * If the caller gives no list, nine default-built models are shown. A null list draws the header
 * and an empty grid. The default callback does nothing.
 */
@Composable
fun SelectCourseBottomSheet(
    list: List<CourseBottomSheetModel>? = listOf(
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel(),
        CourseBottomSheetModel()
    ),
    onComplete: (CourseBottomSheetModel) -> Unit = {}
) {
    Column {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = "Select course",
            style = dinoTextBalooStyle.copy(
                color = DinoColorTokens.titleTextColor,
                fontSize = 22.sp,
                textAlign = TextAlign.Center
            )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DinoColorTokens.lightBackgroundColor)
        )
        // The adaptive grid fits as many columns of at least 116dp as the width allows. For
        // example, a 360dp width minus 32dp of side padding leaves 328dp, which gives two columns
        // (328 / 116 = 2.8). 116dp also equals a tile's 100dp circle plus 8dp padding on each
        // side.
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            columns = GridCells.Adaptive(116.dp),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = dinoSystemBottomPaddingValue.dp
            ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The list is read once here, and the Elvis fallback lets a null list act as an empty
            // one.
            items(list ?: emptyList()) { course ->
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .vibrateClickable { onComplete(course) }
                ) {
                    Column {
                        // The 100dp circle has a light fill, and its 12dp inner padding keeps the
                        // centred image clear of the edge.
                        Box(
                            modifier = Modifier
                                .size(100.dp)
                                .clip(CircleShape)
                                .background(DinoColorTokens.lightBackgroundColor)
                                .padding(12.dp)
                        ) {
                            AsyncImage(
                                model = CourseMetadataHelper.getImageResId(course.courseId),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clip(CircleShape)
                            )
                        }
                        // The name fills the tile's width so that centred text lines up under the
                        // circle.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = course.courseName,
                            style = dinoTextViewStyle.copy(textAlign = TextAlign.Center)
                        )
                    }
                }
            }
        }
    }
}
