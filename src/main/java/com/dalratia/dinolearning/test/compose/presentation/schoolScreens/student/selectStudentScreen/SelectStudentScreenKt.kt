/*
 * Shows the student picker for one classroom. On first composition it sends a LoadScreen event to
 * the Hilt view model, then redraws whenever the collected SelectStudentState changes. The layout
 * is a top bar with a back arrow and a centred title, above one scrolling list. That list starts
 * with the classroom card from ClassroomItemContent, followed by the students ranked by their
 * position. Taps on a student are handed to StudentSelectedCallback with the caller's
 * onStudentSelected, the classroom id and the shared state.
 */
@file:JvmName("SelectStudentScreenKt")

package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle

import com.dalratia.dinolearning.test.compose.theme.DinoColors

import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper

import coil3.compose.AsyncImage

import androidx.compose.ui.draw.clip

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.foundation.border

import androidx.compose.runtime.State

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toStudentModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectStudentListViewItem
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.iconLeftArrow
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.text.DinoText
import app.ui.AppTheme

/**
 * UI composable for select student screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectStudentScreen(
    model: SelectStudentViewModel = hiltViewModel(),
    classroomId: Int? = 0,
    onBackPressed: () -> Unit = {},
    onStudentSelected: (classroomId: Int, studentId: Int, studentModelId: Int) -> Unit = { _, _, _ -> }
) {
    // collectAsState turns the view model's flow into a Compose State, so any composable that
    // reads state.value recomposes when a new state is emitted.
    val state = model.selectStudentState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Colors
    val colors = AppTheme.colorLocal.current

    // Keying on Unit runs the load once when the screen enters composition, not on every
    // recomposition. A later change to classroomId does not trigger another load, and a null id is
    // sent as 0.
    LaunchedEffect(Unit) { model.onEvent(SelectStudentEvent.LoadScreen(classroomId ?: 0)) }

    BaseView(
        modifier = Modifier.background(colors.screenBackground),
        viewModel = model,
        isPageLoading = state.value.isPageLoading,
        content = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //action bar
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.topBarBackground)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping this 24dp arrow calls onBackPressed. The white tint recolours the
                // drawable no matter what its own colours are.
                Image(
                    painter = painterResource(iconLeftArrow),
                    contentDescription = "",
                    modifier = Modifier
                        .vibrateClickable { onBackPressed() }
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DinoText(
                        Modifier.align(Alignment.CenterVertically),
                        "Select Student",
                        dinoTextBalooStyle.copy(color = Color.White, fontSize = 24.sp)
                    )
                }
                // This empty 24dp box matches the arrow's width, so SpaceBetween leaves the title
                // centred between two equal-width ends.
                Spacer(modifier = Modifier.size(24.dp))
            }

            // The classroom card is the first item of this list rather than a fixed header, so it
            // scrolls away with the students. Items are 4dp apart.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxSize()
            ) {
                //classroom card
                item {
                    // The State object itself is passed, not its value, so the read of state.value
                    // happens inside the card.
                    ClassroomItemContent(colors, state)
                }

                //student listing
                val studentList = state.value.classroomStudentsList ?: listOf()
                // A null student list is treated as empty, leaving only the card. Rank is the
                // 1-based list position, so the third row gets rank 3, whatever the order of the
                // list.
                itemsIndexed(items = studentList) { index, it ->
                    SelectStudentListViewItem(
                        model = it.toStudentModel().copy(rank = index + 1),
                        onItemSelected = StudentSelectedCallback(onStudentSelected, classroomId, state),
                    )
                }
            }
        }
    })
}

/** The classroom card above the students: school name, classroom name and the course image. */
@Composable
fun ClassroomItemContent(colors: DinoColors, state: State<SelectStudentState>) {
    // This stays null until the load fills the state. Every read below uses safe calls and falls
    // back to an empty string, so the card draws with blank text instead of failing.
    val classroom = state.value.classroomDetailModel
    Row(
        Modifier.fillMaxWidth().background(colors.headerBackground).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the two text lines all the width left after the 64dp image, so long
        // school or classroom names can't push the image out of the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DinoText(text = classroom?.school?.schoolName ?: "", style = dinoTextBalooStyle.copy(color = colors.textColor, fontSize = 22.sp))
            DinoText(text = classroom?.classroomName ?: "", style = dinoTextViewStyle.copy(color = colors.textColor))
        }
        // Coil loads whatever getImageResId returns for the course id, and that id is null while
        // the classroom is not loaded. The border and clip use the same CircleShape, so the image
        // and its 2dp ring form one 64dp circle.
        AsyncImage(
            model = CourseMetadataHelper.getImageResId(classroom?.courseId),
            contentDescription = "",
            modifier = Modifier.border(2.dp, colors.border, CircleShape).clip(CircleShape).size(64.dp)
        )
    }
}
