package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toAddedUserCardModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCard
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.getFormattedName

/**
 * Renders the teacher list from the view model's state: the card whose role is "teacherAdmin"
 * comes first, then the Add Teacher button, then every other teacher. Deletion from either kind of
 * card goes through one shared confirmation dialog, whose contents are set by the card's trash
 * click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherListScreen(
    teachersViewModel: TeachersViewModel = hiltViewModel(),
    addTeacherClick: () -> Unit = {},
    editTeacherClick: () -> Unit = {},
    defaultClick: () -> Unit = {},
) {
    // collectAsState turns the view model's stream into Compose state, so each read of
    // teachersState.value below (the loading flag and teacherList) recomposes this screen when a
    // new state is emitted.
    val teachersState = teachersViewModel.teachersState.collectAsState()

    // Both effects are keyed on Unit, so each runs once when the screen enters composition and
    // again only if it leaves and re-enters, never on plain recomposition.
    LaunchedEffect(Unit) {
        teachersViewModel.onEvent(TeachersEvent.ClearSuccessState)
    }
    LaunchedEffect(Unit) {
        // Until the list arrives, teacherList can be null; then the admin card is skipped and
        // items() gets an empty list, so only the Add Teacher button shows.
        teachersViewModel.onEvent(TeachersEvent.GetTeacherList)
    }

    // AlertDialog state and data for delete confirmation
    val alertDialogState = remember { mutableStateOf(false) }
    // Holds the delete target. Each trash handler overwrites it before raising the flag, and
    // dialogPositive reads its id only when the user confirms, after first hiding the dialog. The
    // default DinoAlertData() is only in place before any trash click. remember keeps both values
    // across recompositions but not across activity recreation.
    val alertDialogData = remember { mutableStateOf(DinoAlertData()) }

    // Use the BaseView composable as the root layout
    BaseView(
        modifier = Modifier.background(Color.White),
        viewModel = teachersViewModel,
        isDialogShow = alertDialogState.value,
        isPageLoading = teachersState.value.isPageLoading,
        dialogData = alertDialogData.value,
        dialogPositive = {
            alertDialogState.value = false
            teachersViewModel.onEvent(TeachersEvent.DeleteTeacher(alertDialogData.value.id))
        },
        dialogNegative = remember { { alertDialogState.value = false } },
        topBarEnable = true,
        topBarText = "Teachers",
        topBarBackButtonEnable = false,
        content = {
            // List of teacher cards
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Teacher admin card, shown only when an admin is present
                teachersState.value.teacherList
                    ?.find { it.role == "teacherAdmin" }
                    ?.let { editProfile ->
                        item {
                            // find returns the first match only. If several teachers have the
                            // "teacherAdmin" role, only the first gets a card here, and the filter
                            // below drops all of them from the regular list.
                            AddedUserCard(
                                model = editProfile.toAddedUserCardModel(),
                                onEditClick = { loadTeachersPage(teachersViewModel, editTeacherClick, it) },
                                onTrashClick =
                                    remember(editProfile) {
                                        { _ ->
                                            alertDialogData.value =
                                                DinoAlertData(
                                                    id = editProfile.id,
                                                    title = "Delete Teacher",
                                                    desc = "Are you sure you want to remove ${editProfile.getFormattedName()}?",
                                                    confirmButtonText = "Yes",
                                                    dismissButtonText = "No",
                                                )
                                            // remember(editProfile) rebuilds this handler only
                                            // when the admin entry changes by equality. The id in
                                            // the dialog comes from the captured entry, and the
                                            // value the card passes in is ignored.
                                            alertDialogState.value = true
                                        }
                                    },
                            )
                        }
                    }

                // Add Teacher Button
                item {
                    // Calls the navigation callback directly without sending any view model event,
                    // unlike the edit path, which goes through loadTeachersPage.
                    Button(onClick = addTeacherClick) {
                        Text("Add Teacher")
                    }
                }

                // Remaining teachers, excluding the admin
                items(teachersState.value.teacherList?.filter { it.role != "teacherAdmin" } ?: emptyList()) { user ->
                    AddedUserCard(
                        model = user.toAddedUserCardModel(),
                        onEditClick = { loadTeachersPage(teachersViewModel, editTeacherClick, it) },
                        onTrashClick =
                            remember(user) {
                                { _ ->
                                    alertDialogData.value =
                                        DinoAlertData(
                                            id = user.id,
                                            title = "Delete Teacher",
                                            desc = "Are you sure you want to remove ${user.getFormattedName()}?",
                                            confirmButtonText = "Yes",
                                            dismissButtonText = "No",
                                        )
                                    // Keyed on each user, so every row keeps its own handler.
                                    // Trash clicks on different rows replace the same shared
                                    // dialog data, so the last click decides which id is deleted.
                                    alertDialogState.value = true
                                }
                            },
                    )
                }
            }
        },
    )
}

/** Fills the edit form from the listed teacher [id] names, then opens the edit screen. */
fun loadTeachersPage(model: TeachersViewModel, onNavigate: Function0<*>, id: Int?) {
    // A null id is sent as -1; for example, a card that reports null produces EditTeacherPage(-1).
    // The event is sent before onNavigate, so the view model has the id before the edit screen
    // opens. onNavigate takes any no-argument function, and its result is discarded.
    model.onEvent(TeachersEvent.EditTeacherPage(id ?: -1))
    onNavigate()
}
