/*
 * Shows a scrollable list of classroom cards with a create-classroom item at the end. The screen
 * collects the view model's state flow and asks the view model once to load all classrooms. It
 * passes the state's page-loading flag to BaseView. The list body is built from the same collected
 * State, so each new state emitted by the view model recomposes the cards.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.theme.DinoColors

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCard
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.runJavaComposable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomListScreen(
    classroomViewModel: ClassroomViewModel = hiltViewModel(),
    classroomDetailOnClick: (Int) -> Unit = {},
    createClassroomOnClick: () -> Unit = {}
) {
    // collectAsState turns the flow into a Compose State. Passing the State object down, instead
    // of its value, lets the list read the latest value whenever it recomposes.
    val classroomState: State<ClassroomState> = classroomViewModel.classroomState.collectAsState()
    val dinoColors: DinoColors = AppTheme.colorLocal.current

    // Keying on Unit makes the load request run once when the screen enters composition, not on
    // every recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        classroomViewModel.onEvent(ClassroomEvent.GetAllClassroomList)
    }

    val isLoading = classroomState.value.isPageLoading

    BaseView(
        topBarText = "Classrooms",
        isPageLoading = isLoading,
        topBarBackButtonEnable = true,
        topBarEnable = true,
        viewModel = classroomViewModel,
        modifier = Modifier.background(dinoColors.background),
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Items go into LazyListScope, so cards are composed only as they scroll into
                // view.
                buildClassroomList(classroomState, classroomDetailOnClick, createClassroomOnClick)
            }
        }
    )
}

private fun LazyListScope.buildClassroomList(
    classroomState: State<ClassroomState>,
    classroomDetailOnClick: (Int) -> Unit,
    createClassroomOnClick: () -> Unit
) {
    // A null classroomList is treated as empty, so then only the create item shows.
    items(classroomState.value.classroomList ?: emptyList()) { classroomListItem ->
        ClassroomCard(
            model = classroomListItem.toModel(),
            onItemClick = { classroomDetailOnClick(it) }
        )
    }
    // The create item is added after all cards, so it always comes last, even when there are no
    // classrooms.
    item {
        runJavaComposable(CreateClassroomButtonItem(createClassroomOnClick), this, currentComposer)
    }
}
