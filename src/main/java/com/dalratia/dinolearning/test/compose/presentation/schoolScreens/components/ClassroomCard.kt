/*
 * Renders school-screen list rows: a classroom card that reports the classroom's id when tapped,
 * and two student rows that show rank, an initial badge, name, code and a whole-number score. Each
 * card is drawn as two stacked boxes: a card-coloured face on top of a border-coloured box that
 * sticks out below it and reads as a drop shadow. In the student rows, the face measures itself
 * after layout through onGloballyPositioned and writes that height into remembered state, so the
 * shadow box follows the face's real height. The lesson-detail row keeps a local selected flag
 * that rotates its dropdown icon and reveals StudentItemButtonsContent, while the select row
 * passes the student's id straight to its callback.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomCardModel
import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel
import com.dalratia.dinolearning.test.compose.presentation.common.noRippleClickable
import com.dalratia.dinolearning.test.compose.theme.courseBackgroundCloudImage
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper
import com.dalratia.dinolearning.test.compose.utils.randomColor
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.theme.ClassroomNameColor
import com.dalratia.dinolearning.test.compose.theme.RankTextColor
import app.ui.AppTheme

/**
 * Draws a fixed-height classroom summary and calls onItemClick with model.classroomId when tapped.
 * Both parameters have defaults, so ClassroomCard() with no arguments renders ClassroomCardModel()
 * and ignores taps.
 */
@Composable
fun ClassroomCard(
    model: ClassroomCardModel = ClassroomCardModel(),
    onItemClick: (Int) -> Unit = ::ignoreClassroomIndex
) {
    // Colours come from the theme's composition local, so the face, border and shadow all change
    // together when the theme changes.
    val colors = AppTheme.colorLocal.current

    // The outer box is clipped to the same 20.dp corners as its children and carries the click, so
    // the whole card, shadow strip included, is the tap target.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .vibrateClickable(
                onClick = { onClassroomClicked(onItemClick, model) }
            )
    ) {
        // Shadow layer, shifted down beneath the card
        Box(
            Modifier
                .clip(RoundedCornerShape(20.dp))
                .height(88.dp)
                .fillMaxWidth(1f)
                .padding(top = 6.dp)
                .background(colors.cardBorder)
        )
        // The face is 84.dp tall, set against the 88.dp shadow box above it. That box's 6.dp top
        // padding makes its background span 6..88 while the face covers 0..84, so a 4.dp strip of
        // cardBorder shows below the card. Changing either height changes that strip.
        Box(
            Modifier
                .clip(RoundedCornerShape(20.dp))
                .height(84.dp)
                .fillMaxWidth(1f)
                .border(width = 2.dp, color = colors.cardBorder, shape = RoundedCornerShape(20.dp))
                .background(colors.cardBackground)
        ) {
            // SpaceBetween pushes the text column to the left edge and the course images to the
            // right, inside 20.dp side padding.
            Row(
                Modifier.fillMaxSize().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.classroomName,
                        style = dinoTextBalooStyle.copy(color = ClassroomNameColor, fontSize = 18.sp)
                    )

                    // Teacher name, separator and count sit on one line with 4.dp gaps between
                    // them, and the spaces inside the separator text add to those gaps.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = model.teacherName,
                            style = dinoTextViewStyle.copy(color = colors.secondaryText, fontSize = 12.sp)
                        )
                        Text(
                            text = " - ",
                            style = dinoTextViewStyle.copy(color = colors.secondaryText, fontSize = 12.sp)
                        )
                        // The count is inserted as is, with no singular form, so a count of 1
                        // reads "1 students".
                        Text(
                            text = "${model.studentCount} students",
                            style = dinoTextViewStyle.copy(color = colors.secondaryText, fontSize = 12.sp)
                        )
                    }
                }

                // The two images overlap in this centred box, with the cloud drawn first and the
                // course picture over it.
                Box(contentAlignment = Alignment.Center) {
                    AsyncImage(
                        model = courseBackgroundCloudImage,
                        contentDescription = "course",
                        modifier = Modifier.size(72.dp, 48.dp),
                        contentScale = ContentScale.Fit
                    )
                    // The course picture comes from CourseMetadataHelper by courseId. With its
                    // padding, this element is 88 by 56 dp, so the box centres the 72x48 cloud at
                    // x 8..80, y 4..52, while the 40.dp circle sits at x 48..88, y 0..40 and
                    // overlaps the cloud's top-right corner.
                    AsyncImage(
                        model = CourseMetadataHelper.getImageResId(model.courseId),
                        contentDescription = "course",
                        modifier = Modifier
                            .padding(start = 48.dp, bottom = 16.dp)
                            .clip(CircleShape)
                            .size(40.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Student row with expandable actions: tapping the row's content flips the local selected flag,
 * which rotates the dropdown icon and shows or hides StudentItemButtonsContent. The row never
 * calls either callback itself; it hands onItemSelected over as onEditClicked and onActionSelected
 * as onDeleteClicked.
 */
@Composable
fun LessonDetailStudentListViewItem(
    model: StudentListItemModel = StudentListItemModel(),
    onItemSelected: (Int) -> Unit = ::ignoreLessonDetailIndex,
    onActionSelected: (Int) -> Unit = ::ignoreLessonDetailCount
) {
    val colors = AppTheme.colorLocal.current
    // Selection lives in remember for this item only, so it survives recomposition but resets when
    // the item leaves composition, and a parent can neither read nor set it.
    val isSelected = remember { mutableStateOf(false) }
    // randomColor is read once on first composition and kept by remember, so the badge keeps its
    // colour across recompositions of this item.
    var profileRingColor by remember { mutableStateOf(randomColor) }
    // The angle animates to 180f when selected and back to 0f over 300 ms. Flipping the flag
    // mid-animation retargets from the current angle.
    val rotation by animateFloatAsState(
        targetValue = if (isSelected.value) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), label = ""
    )
    // 100.dp is only the shadow height before the first measurement; after layout it holds the
    // face's measured height.
    var boxHeight by remember { mutableStateOf(100.dp) }
    // Density is captured during composition so the layout callback below can convert pixels to
    // dp.
    val density = LocalDensity.current

    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        // Stacks the shadow under the face. The shadow's 4.dp top padding plus height(boxHeight)
        // makes it boxHeight + 4 tall, with its fill starting 4.dp down, so its bottom 4.dp shows
        // below the face.
        Box(Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(100.dp))) {
            // Shadow layer, sized to the measured height of the card
            Box(
                Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(100.dp))
                    .height(boxHeight)
                    .background(colors.cardBorder)
            )
            // onGloballyPositioned runs after layout and writes the measured height into
            // boxHeight, which recomposes the shadow to match. Writing a value equal to the stored
            // one does not trigger another recomposition, so the loop settles.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .background(colors.cardBackground)
                    .fillMaxWidth(1f)
                    .border(width = 1.dp, color = colors.cardBorder, shape = RoundedCornerShape(100.dp))
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        updateBoxHeightFromCoordinates(
                            density,
                            { boxHeight = it },
                            coordinates,
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this content column toggles selection. animateContentSize with a 50 ms
                    // tween smooths any change in its size.
                    Column(
                        Modifier
                            .noRippleClickable { toggleSelectedState(isSelected) }
                            .animateContentSize(
                                animationSpec = tween(durationMillis = 50, easing = FastOutSlowInEasing)
                            )
                    ) {
                        Column(
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = 6.dp, vertical = 8.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A fixed 20.dp width keeps names aligned across rows, whether the
                                // rank has one digit or two.
                                Text(
                                    text = model.rank.toString(),
                                    modifier = Modifier.width(20.dp),
                                    style = dinoTextBalooStyle.copy(
                                        color = RankTextColor,
                                        fontSize = 16.sp
                                    )
                                )
                                // padding(8.dp) before size(24.dp) gives a 40.dp circle of
                                // profileRingColor around a 24.dp content area for the initial.
                                Box(
                                    Modifier
                                        .clip(CircleShape)
                                        .background(profileRingColor)
                                        .padding(8.dp)
                                        .size(24.dp)
                                ) {
                                    // studentName must not be empty, because first() throws
                                    // NoSuchElementException on an empty string. For a name like
                                    // "anna", the badge shows "A".
                                    Text(
                                        modifier = Modifier.align(Alignment.Center),
                                        text = model.studentName.first().toString().uppercase(),
                                        style = dinoTextBalooStyle.copy(
                                            color = Color.White,
                                            fontSize = 18.sp
                                        )
                                    )
                                }
                                // weight(1f) gives the name whatever width is left after rank,
                                // badge, code, score and icon, and maxLines = 1 keeps long names
                                // on one line.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .weight(1f),
                                    text = model.studentName,
                                    maxLines = 1,
                                    style = dinoTextBalooStyle.copy(
                                        color = colors.secondaryText,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Start
                                    ),
                                )
                                Text(
                                    text = model.code,
                                    style = dinoTextViewStyle.copy(color = colors.secondaryText)
                                )
                                // formatScore formats with "%.0f" under Locale.ROOT, so 87.5 shows
                                // as "88%" and 87.4 as "87%", with the same digits whatever the
                                // device locale.
                                Text(
                                    text = "${model.asmt.formatScore()}%",
                                    style = dinoTextViewStyle.copy(color = colors.secondaryText)
                                )
                                // The icon uses the animated angle: its normal orientation when
                                // closed and turned 180 degrees when open.
                                Icon(
                                    painter = painterResource(dropdownGreyIcon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .rotate(rotation),
                                )
                            }
                        }
                    }
                }
            }
        }
        // Entering only fades, while exiting fades and shrinks vertically, so the space below the
        // card collapses as the actions hide.
        AnimatedVisibility(
            visible = isSelected.value,
            enter = fadeIn(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // The whole student model is passed along as data, next to the two callbacks.
            StudentItemButtonsContent(
                onEditClicked = onItemSelected,
                data = model,
                onDeleteClicked = onActionSelected
            )
        }
    }
}

/**
 * Same card layout as LessonDetailStudentListViewItem, minus the selected state, dropdown icon and
 * expandable actions. Tapping calls onItemSelected with the student's id.
 */
@Composable
fun SelectStudentListViewItem(
    model: StudentListItemModel = StudentListItemModel(),
    onItemSelected: (Int) -> Unit = ::ignoreSelectStudentIndex
) {
    val colors = AppTheme.colorLocal.current
    // Picked once per item and kept by remember, as in the lesson-detail row.
    var profileRingColor by remember { mutableStateOf(randomColor) }
    // Starting shadow height until the first measurement replaces it.
    var boxHeight by remember { mutableStateOf(100.dp) }
    // Captured here for the pixel-to-dp conversion in the layout callback.
    val density = LocalDensity.current

    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        // The shadow sits 4.dp lower than the face, so its bottom 4.dp shows, the same as in the
        // lesson-detail row.
        Box(Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(100.dp))) {
            // Shadow layer, sized to the measured height of the card
            Box(
                Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(100.dp))
                    .height(boxHeight)
                    .background(colors.cardBorder)
            )
            // Measures the face after each layout and feeds the height into boxHeight, so the
            // shadow above matches it.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .background(colors.cardBackground)
                    .fillMaxWidth(1f)
                    .border(width = 1.dp, color = colors.cardBorder, shape = RoundedCornerShape(100.dp))
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        updateSelectBoxHeight(
                            density,
                            { boxHeight = it },
                            coordinates,
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each tap reports model.studentId through onStudentSelected. Nothing is
                    // stored here, so repeated taps report the same id each time.
                    Column(
                        Modifier
                            .noRippleClickable { onStudentSelected(onItemSelected, model) }
                            .animateContentSize(
                                animationSpec = tween(durationMillis = 50, easing = FastOutSlowInEasing)
                            )
                    ) {
                        Column(
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = 6.dp, vertical = 8.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = model.rank.toString(),
                                    modifier = Modifier.width(20.dp),
                                    style = dinoTextBalooStyle.copy(
                                        color = RankTextColor,
                                        fontSize = 16.sp
                                    )
                                )
                                Box(
                                    Modifier
                                        .clip(CircleShape)
                                        .background(profileRingColor)
                                        .padding(8.dp)
                                        .size(24.dp)
                                ) {
                                    // Same precondition as the other row: an empty studentName
                                    // makes first() throw.
                                    Text(
                                        modifier = Modifier.align(Alignment.Center),
                                        text = model.studentName.first().toString().uppercase(),
                                        style = dinoTextBalooStyle.copy(
                                            color = Color.White,
                                            fontSize = 18.sp
                                        )
                                    )
                                }
                                // Takes the leftover row width and stays on one line.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .weight(1f),
                                    text = model.studentName,
                                    maxLines = 1,
                                    style = dinoTextBalooStyle.copy(
                                        color = colors.secondaryText,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Start
                                    ),
                                )
                                Text(
                                    text = model.code,
                                    style = dinoTextViewStyle.copy(color = colors.secondaryText)
                                )
                                // Whole-number score with a percent sign; for example, 92.6 shows
                                // as "93%".
                                Text(
                                    text = "${model.asmt.formatScore()}%",
                                    style = dinoTextViewStyle.copy(color = colors.secondaryText)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Turns the face's measured pixel height into dp and hands it to the caller's setter. At density
 * 3.0, for example, 150 px becomes 50.dp.
 */
private fun updateBoxHeightFromCoordinates(
    density: Density,
    updateBoxHeight: (Dp) -> Unit,
    coordinates: LayoutCoordinates,
) {
    // The laid-out height in whole pixels.
    val rowHeightPx = coordinates.size.height
    // toDp divides by the density's scale factor.
    val rowHeightDp = with(density) { rowHeightPx.toDp() }
    updateBoxHeight(rowHeightDp)
}

/**
 * Keeps the click lambda small by reading the id from the model and forwarding it.
 */
private fun onClassroomClicked(
    onItemClick: (Int) -> Unit,
    model: ClassroomCardModel,
) {
    onItemClick(model.classroomId)
}

/**
 * No-op default for ClassroomCard's onItemClick, declared as a top-level function so it can be
 * used as a function reference.
 */
fun ignoreClassroomIndex(it: Int) {}

/**
 * Forwards studentId, not rank, so the callback gets the student's id.
 */
private fun onStudentSelected(
    onItemSelected: (Int) -> Unit,
    student: StudentListItemModel,
) {
    onItemSelected(student.studentId)
}

/**
 * No-op default for SelectStudentListViewItem's onItemSelected.
 */
fun ignoreSelectStudentIndex(it: Int) {}

/**
 * Same conversion as updateBoxHeightFromCoordinates, used by the select row; for example, 120 px
 * at density 2.0 gives 60.dp.
 */
private fun updateSelectBoxHeight(
    density: Density,
    updateBoxHeight: (Dp) -> Unit,
    coordinates: LayoutCoordinates,
) {
    val rowHeightPx = coordinates.size.height
    val rowHeightDp = with(density) { rowHeightPx.toDp() }
    updateBoxHeight(rowHeightDp)
}

/**
 * Flips the flag in place, so every tap alternates: false to true shows the actions, and the next
 * tap hides them again.
 */
private fun toggleSelectedState(isSelected: MutableState<Boolean>) {
    isSelected.value = !isSelected.value
}

/**
 * No-op default for the lesson-detail row's onItemSelected, which becomes the edit callback of the
 * revealed actions.
 */
fun ignoreLessonDetailIndex(it: Int) {}

/**
 * No-op default for the lesson-detail row's onActionSelected, which becomes the delete callback of
 * the revealed actions.
 */
fun ignoreLessonDetailCount(it: Int) {}

/** The score without decimals, as the lists show it. */
private fun Double.formatScore(): String = String.format(java.util.Locale.ROOT, "%.0f", this)
