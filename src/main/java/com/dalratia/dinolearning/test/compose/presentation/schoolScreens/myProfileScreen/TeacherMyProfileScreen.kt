/*
 * Draws the teacher profile page by collecting the view model's state, asking the model once to
 * load, and passing the loading flag and content builder to BaseView under a purple titled bar.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import app.ui.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherMyProfileScreen(model: TeacherMyProfileViewModel = hiltViewModel(), onNavigate: (Int, Int) -> Unit = { _, _ -> }){

    // Collection pauses while the lifecycle is below started, and resumes with the latest value.
    val state = model.teacherMyProfileState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val colors = AppTheme.colorLocal.current
    // The constant Unit key runs this once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.onEvent(TeacherMyProfileEvent.LoadScreen)
    }

    BaseView(
        modifier = Modifier.background(colors.background),
        viewModel = model,
        isPageLoading = state.value.isPageLoading,
        topBarText = "My Profile",
        topBarStyle = TopBarStyle.PURPLE,
        topBarEnable = true,
        content = { ProfileContentBuilder(state, model)() }
    )
}
