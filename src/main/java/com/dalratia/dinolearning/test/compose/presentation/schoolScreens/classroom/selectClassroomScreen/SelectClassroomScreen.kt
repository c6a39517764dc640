/*
 * Shows a list of classrooms as tappable cards under a purple top bar and a header. On entry it
 * starts a load through ClassroomListLoader with the view model, then observes the view model's
 * classroom state. The card list and the page-loading flag both come from that one state, so each
 * new emission recomposes the screen. Card rendering is split out into selectClassroomItems, which
 * receives the observed state, the selection callback and the lazy list scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.text.DinoText
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCard
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectClassroomScreen(
    loadOnStart: Boolean = true,
    classroomViewModel: ClassroomViewModel = hiltViewModel(),
    classroomSelected: (Int) -> Unit = { classroomId ->

    },
){

    // collectAsState is given no initial value, so the source is a StateFlow and the first
    // composition already sees its current value; each later emission triggers recomposition.
    val classroomState = classroomViewModel.classroomState.collectAsState()

    // Keyed on Unit, so the load runs once each time this screen enters composition. The flag
    // says whether the user is the school's admin (all classrooms) or a teacher.
    LaunchedEffect(key1 = Unit){
        ClassroomListLoader(loadOnStart, classroomViewModel)
    }



    // The with block puts the theme's color members in scope, which is where screenBackground and
    // headerBackground come from.
    with(AppTheme.colorLocal.current) {
        BaseView(
            modifier = Modifier.background(screenBackground),
            topBarStyle = TopBarStyle.PURPLE,
            content = {
                Column {
                    // Full-width header strip with 16dp padding on every side, drawn above the
                    // scrolling list.
                    Row(modifier = Modifier.fillMaxWidth(1f).background(headerBackground).padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Row(verticalAlignment = Alignment.CenterVertically){
                            DinoText(
                                Modifier.align(Alignment.CenterVertically),
                                "Select Classroom",
                                dinoTextBalooStyle.copy(color = Color.White, fontSize = 24.sp)
                            )

                        }

                    }

                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        contentPadding = PaddingValues(vertical = 16.dp)

                    ){

                        // The State object itself is passed rather than its value, so
                        // selectClassroomItems reads the latest list when the LazyColumn content
                        // runs; this is the lazy list's own scope.
                        selectClassroomItems(classroomState, classroomSelected, this)




                    }

                }

            },
            topBarText = "Select Classroom",
            isPageLoading = classroomState.value.isPageLoading,
            viewModel = classroomViewModel,

            )

    }



}

/** One card a classroom of the list; a tap hands the classroom's id to [classroomSelected]. */
@Suppress("UNCHECKED_CAST")
fun selectClassroomItems(state: State<*>, classroomSelected: Function1<*, *>, scope: LazyListScope) {
    // Precondition: state must hold a ClassroomState, or this cast throws ClassCastException. A
    // null classroomList is treated as empty, so no cards are shown rather than failing.
    val classroomList = (state.value as ClassroomState).classroomList ?: emptyList()
    // This cast is unchecked because of type erasure, so a callback with another parameter type
    // fails only when a card is tapped.
    val onSelected = classroomSelected as (Int) -> Unit
    // Each list entry gets one item: for three classrooms, indices 0 to 2 each map their entry
    // with toModel before building the card.
    scope.items(classroomList.size) {
        ClassroomCard(model = classroomList[it].toModel(), onItemClick = { classroomId -> onSelected(classroomId) })
    }
}
