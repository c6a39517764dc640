/*
 * Draws the header of a classroom detail screen from one ClassroomDetailTopViewModel and two click
 * callbacks. It holds no state of its own: each recomposition reads the model's fields straight
 * into text, chips and a course image, and clicks go out only through onAddStudents and onPrint. A
 * themed Box wraps a column with two parts: an info row with the text block beside a circular
 * image, and a button row below it. The JvmName annotation fixes the JVM facade class name as
 * ClassroomDetailTopViewKt, so Java callers see that name rather than the one derived from the
 * file name.
 */
@file:JvmName("ClassroomDetailTopViewKt")

package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.DinoIconButton
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomDetailTopViewModel
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.addUserIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.printIcon
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper
import app.ui.AppTheme
import app.ui.text.DinoText

/**
 *  Represents the components in the top view of the classroom detail screen
 *     Can access to the add students button and print button also contains the information
 *     related with the current classroom selected
 *
 * @param model [ClassroomDetailTopViewModel]  contains all information displayed in top view
 *              of classroom screen detail
 * @param onAddStudents [() -> Unit] callback triggered when the add students button is clicked
 * @param onPrint [() -> Unit] callback triggered when the print button is clicked
 */
@Composable
fun ClassroomDetailTopView(
    model: ClassroomDetailTopViewModel = ClassroomDetailTopViewModel(),
    onAddStudents: () -> Unit = {},
    onPrint: (() -> Unit) = {}
) {
    // Reads the current theme colors from the composition local, so both the bar and chip
    // backgrounds follow whatever AppTheme provides at this point in the tree.
    val colors = AppTheme.colorLocal.current
    Box(
        modifier = Modifier
            .background(colors.topBarBackground) // Background color of the top bar
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Keeps 16dp between the info row and the button row.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this text block all the width left after the 64dp image, so a
                // long classroom name cannot push the image off screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Zero spacing stacks the classroom name directly on top of the teacher name.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // maxLines = 1 keeps a long classroom name from wrapping and growing the
                        // header.
                        DinoText(
                            modifier = Modifier,
                            text = model.classroomName,
                            style = dinoTextBalooStyle.copy(color = Color.White, fontSize = 20.sp),
                            maxLines = 1
                        )
                        // Unlike the name above, this text sets no line limit, so a long teacher
                        // name can wrap.
                        DinoText(
                            text = model.teacherName,
                            style = dinoTextViewStyle.copy(color = Color.White, fontSize = 12.sp)
                        )
                    }
                    // Chips with the student count and the classroom code
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.Top
                    ) {
                        // A 100dp corner radius is larger than half this chip's height, and
                        // Compose clamps corner sizes to half the shape, so the chip is drawn as a
                        // pill.
                        Box(
                            modifier = Modifier
                                .background(colors.chipBackground, RoundedCornerShape(100.dp))
                                .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows both numbers as given, with no clamping: studentCount 12 and
                            // maxStudentCount 30 render as "Students: 12 / 30", and a count above
                            // the maximum still prints unchanged.
                            DinoText(
                                text = "Students: ${model.studentCount} / ${model.maxStudentCount}",
                                style = dinoTextViewStyle.copy(color = Color.White, fontSize = 12.sp)
                            )
                        }
                        // Uses the same pill styling as the student chip so both chips match.
                        Box(
                            modifier = Modifier
                                .background(colors.chipBackground, RoundedCornerShape(100.dp))
                                .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            DinoText(
                                text = "Code: ${model.classroomCode}",
                                style = dinoTextViewStyle.copy(color = Color.White, fontSize = 12.sp)
                            )
                        }
                    }
                }
                // Coil loads the value CourseMetadataHelper.getImageResId returns for
                // model.courseId. Crop fills the 64dp square, and the circle clip then trims the
                // corners away.
                AsyncImage(
                    model = CourseMetadataHelper.getImageResId(model.courseId),
                    contentDescription = "course",
                    modifier = 
                    Modifier
                        .clip(CircleShape)
                        .size(64.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // Row for buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // SpaceBetween pins this button to the start and the print button to the end. The
                // lambda calls onAddStudents when the button is clicked.
                DinoIconButton(
                    Modifier.wrapContentWidth(),
                    addUserIcon,
                    "ADD STUDENTS",
                    type = DinoButtonType.Grey,
                    onClick = { onAddStudents() }
                )
                // Passes null where the add button passes its label, so this button shows only the
                // print icon.
                DinoIconButton(
                    Modifier.wrapContentWidth(),
                    printIcon,
                    null,
                    type = DinoButtonType.Grey,
                    onClick = { onPrint() }
                )
            }
        }
    }
}
