/*
 * Renders the course-picking step of signup: a speech bubble and dino image sit above a two-column
 * grid of courses read from the view model's state. The state flow is collected, so each new value
 * recomposes the screen. While isLoading is true, the grid shows 18 disabled shimmer placeholders
 * and scrolling is off; otherwise it shows one tile per course. Tapping a tile sends SelectCourse
 * with that course's id to process, and the tile whose id equals state.data.courseId is drawn as
 * selected.
 */
package com.dalratia.dinolearning.presentation.features.singup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.common.CircularCourseView
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import app.ui.text.DinoText
import com.dalratia.dinolearning.R

@Composable
fun ColumnScope.SignupCourseSelectScreen(viewModel: SignupViewModel) {
    // collectAsState turns the state flow into Compose state, so every emission recomposes this
    // screen with the current loading flag, course list, localization and selection.
    val state by viewModel.state.collectAsState()

    // weight works here only because the function extends ColumnScope, so the box takes whatever
    // height the caller's column leaves over.
    Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                 // The localized question is laid over the bubble image and aligned to its end;
                 // the 240 dp width minus 24 dp padding on each side keeps the text inside the
                 // bubble.
                 painterResource(R.drawable.signup_speech_bubble)
                    .also { painterRes ->
                        Box(contentAlignment = Alignment.CenterEnd) {
                            Image(
                                painter = painterRes,
                                contentDescription = "",
                                )
                            DinoText(
                                modifier = Modifier.width(240.dp).padding(horizontal = 24.dp),
                                text = state.localization.youLikeToLearn,
                                style = dinoTextBalooStyle.copy(
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }

                    }
                Image(
                    painter =  painterResource(R.drawable.signup_dino),
                    contentDescription = "Dinosaurus Image",
                )
            }
            // weight(1f, true) gives the grid the bounded height left under the header row, which
            // it needs to lay out and scroll.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, true),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    userScrollEnabled = !state.isLoading,
                ) {
                    // 3 * 6 gives 18 placeholders, which fill nine rows in the two fixed columns.
                    val shimmerCount = 3 * 6

                    // Keys are indices while loading and course ids afterwards, so course ids must
                    // be unique within courseList, because a lazy grid rejects duplicate keys.
                    items(
                        count = if (state.isLoading) shimmerCount else state.courseList.size,
                        key = { index ->
                            if (state.isLoading) index else state.courseList[index].id
                        }
                    ) { index ->
                        if (state.isLoading) {
                            // Placeholder items that cannot be selected while loading
                            CircularCourseView(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .clickable(enabled = false) {},
                                showShimmer = true,
                                text = "",
                                disabled = true
                            )
                        } else {
                            // The index is in range here because count equals courseList.size
                            // whenever isLoading is false.
                            val course = state.courseList[index]
                            // A course without a resource, or a resource without text, gets an
                            // empty label and a null icon.
                            val textId = course.resource?.text
                            // The highlight depends only on state.data.courseId, so a null id
                            // marks no tile. The click only sends an event, and the tile shows as
                            // selected once the view model emits new state.
                            CircularCourseView(
                                modifier = Modifier.padding(4.dp),
                                text = if (textId != null) stringResource(textId) else "",
                                iconRes = course.resource?.image,
                                disabled = false,
                                selected = state.data.courseId?.equals(course.id) ?: false,
                                onClick = {
                                    viewModel.process(SignupEvent.SelectCourse(course.id))
                                }
                            )
                        }
                    }
                }

            }

        }
    }
}
