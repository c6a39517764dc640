package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import theme.LocalAppColors

import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle

@Composable
fun MySchoolScreen(
    model: MySchoolViewModel = hiltViewModel(),
    onBack: () -> Unit = { }
) {
    // Passed on to contents for its own use.
    val context = LocalContext.current
    val colors = LocalAppColors.current
    //Observing UI-States: -
    val uiState by model.uiState.collectAsStateWithLifecycle()

    //LifeCycle: -
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. Recomposition
        // does not reload, but leaving and coming back does.
        model.onEvent(MySchoolEvent.LoadScreen)
    }

    // The loading overlay follows isPageLoading, which starts true, so it shows before the first
    // request begins.
    BaseView(
        modifier = Modifier.background(colors.background),
        topBarStyle = TopBarStyle.PURPLE,
        zOverlayContents = {
            contents(colors, onBack, uiState, context)
        },
        loading = uiState.isPageLoading,
        showTopBar = true,
        title = "My School",
        showBackButton = true,
        showBottomBar = false
    )
}
