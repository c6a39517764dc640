/*
 * Shows the current student's profile as one scrollable list under a top bar, inside BaseView,
 * which receives the page-loading flag. MyProfileScreen collects the view model's state flow and
 * sends LoadScreen once when it enters composition. It then passes the state holder to
 * studentProfileItems, which adds five fixed items in order: school name, profile card, info
 * notice, section title and classroom card. Each item reads only nullable fields of the student
 * response and falls back to empty text or null, so the list is built before the data arrives.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.R
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AvatarLottieView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.component.StudentClassroomCard
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.InfoCircleIcon
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.StudentTopBarView
import app.ui.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyProfileScreen(
	model: MyProfileViewModel = hiltViewModel(),
) {
	// Kept as a State object so studentProfileItems can read the current value itself. The
	// delegate below reads the same holder for the loading flag, so this composable recomposes
	// whenever the flow emits.
	val stateHolder = model.myProfileState.collectAsState()
	val state by stateHolder
	val colors = AppTheme.colorLocal.current
	// Trigger initial data load
	LaunchedEffect(Unit) {
		// A LaunchedEffect keyed on Unit runs once each time the screen enters composition, not on
		// recomposition. Leaving the screen and coming back sends LoadScreen again and starts
		// another fetch.
		model.onEvent(MyProfileEvent.LoadScreen)
	}

	BaseView(
		modifier = Modifier.background(color = colors.background, shape = RectangleShape),
		content = {
			Column {
				StudentTopBarView(text = stringResource(R.string.myprofile_title))
				LazyColumn(
					modifier = Modifier.fillMaxWidth(),
					contentPadding = PaddingValues(16.dp),
					verticalArrangement = Arrangement.spacedBy(16.dp),
				) {
					studentProfileItems(colors, stateHolder, this)
				}
			}
		},
		isPageLoading = state.isPageLoading,
	)
}

// The list items of the profile (the decompiled SchoolNameItem, StudentProfileCardItem,
// InfoNoticeItem, MyProfileSectionTitleItem and ClassroomCardItem).
@Composable
private fun SchoolNameItem(colors: DinoColors, state: MyProfileState) {
	// Any null link among student, classroom and school gives an empty string, so this centred
	// line stays blank until data loads.
	Text(state.studentData?.classroom?.school?.schoolName ?: "", Modifier.fillMaxWidth(), style = dinoTextBalooStyle.copy(color = colors.textColor, textAlign = TextAlign.Center))
}

@Composable
private fun StudentProfileCardItem(colors: DinoColors, state: MyProfileState) {
	Column(
		Modifier.border(1.dp, colors.cardBorder, RoundedCornerShape(20.dp)).fillMaxWidth()
			.background(colors.cardBackground, RoundedCornerShape(20.dp)).padding(16.dp, 12.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp)
	) {
		// An Int passed to RoundedCornerShape is a percentage, so 100 rounds the badge into a pill
		// around its 6 by 4 dp padding.
		Text(stringResource(R.string.student_badge), Modifier.background(Color(0xFF9B51DA), RoundedCornerShape(100)).padding(6.dp, 4.dp),
			style = dinoTextViewStyle.copy(color = Color.White, fontSize = 12.sp))
		Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
			// Falls back to an empty source string when student, subuser or avatar is null.
			AvatarLottieView(Modifier.size(48.dp), state.studentData?.subuser?.avatar?.src ?: "")
			Column {
				Text(state.studentData?.subuser?.name ?: "", style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 16.sp))
				// The code is appended to the label, so with no student code, for example before
				// loading, only the label text shows.
				Text(stringResource(R.string.student_id_label) + (state.studentData?.studentCode ?: ""), style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 14.sp))
			}
		}
	}
}

@Composable
private fun InfoNoticeItem(colors: DinoColors) {
	Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
		Icon(painterResource(InfoCircleIcon), "", Modifier.size(16.dp), tint = DinoColorTokens.primary)
		Text(stringResource(R.string.info_notice), style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 12.sp))
	}
}

@Composable
private fun MyProfileSectionTitleItem() {
	Text(stringResource(R.string.classrooms_title), style = dinoTextBalooStyle.copy(color = DinoColorTokens.primary, fontSize = 20.sp, lineHeight = 26.sp))
}

@Composable
private fun ClassroomCardItem(state: MyProfileState) {
	val classroom = state.studentData?.classroom
	// Only the student's single classroom is passed. Each field may be null, and the fourth
	// argument is always null here.
	StudentClassroomCard(classroom?.classroomName, classroom?.classroomCode, classroom?.courseId, null)
}


/** The profile list: school, profile card, notice, section title and classroom card. */
fun studentProfileItems(colors: DinoColors, stateHolder: State<*>, scope: LazyListScope) = with(scope) {
	// The holder must contain a MyProfileState, or this cast throws ClassCastException. The value
	// is read once here and captured by every item lambda below.
	val state = stateHolder.value as MyProfileState
	// School Name Section
	item {
		SchoolNameItem(colors = colors, state = state)
	}

	// Student Profile Card Section
	item {
		StudentProfileCardItem(colors = colors, state = state)
	}

	// Info Notice Section
	item {
		InfoNoticeItem(colors = colors)
	}

	// My Profile Section Title
	item {
		MyProfileSectionTitleItem()
	}

	// Classroom Card Section
	item {
		ClassroomCardItem(state = state)
	}
}
