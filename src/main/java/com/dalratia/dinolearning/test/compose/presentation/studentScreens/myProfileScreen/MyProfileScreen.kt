package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.StudentTopBarView
import app.ui.AppTheme

/**
 * The view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun MyProfileScreen(
	model: MyProfileViewModel = hiltViewModel(),
) {
	// Recomposes whenever the view model publishes a new MyProfileState.
	val state by model.myProfileState.collectAsState()
	val colors = AppTheme.colorLocal.current
	// Trigger initial data load
	LaunchedEffect(Unit) {
		// Keyed on Unit, so the load is requested once when the screen enters composition, not on
		// every recomposition.
		model.onEvent(MyProfileEvent.LoadScreen)
	}

	// isPageLoading defaults to true in MyProfileState, so BaseView receives isLoading = true from
	// the first frame.
	BaseView(
		modifier = Modifier.background(color = colors.background, shape = RectangleShape),
		content = {
			Column {
				StudentTopBarView(title = stringResource(R.string.myprofile_title))
				LazyColumn(
					modifier = Modifier.fillMaxWidth(),
					contentPadding = PaddingValues(16.dp),
					verticalArrangement = Arrangement.spacedBy(16.dp),
				) {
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
			}
		},
		isLoading = state.isPageLoading,
		isScrollable = false,
	)
}
