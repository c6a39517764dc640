package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import components.StyledText
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCard
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle

/**
 * With loadOnStart false, the screen shows whatever list the view model already holds. The default
 * classroomSelected ignores the id, so callers must pass one for a tap to do anything.
 */
@Composable
fun SelectClassroomScreen(
    loadOnStart: Boolean = true,
    classroomViewModel: ClassroomViewModel = hiltViewModel(),
    classroomSelected: (Int) -> Unit = { classroomId ->

    },
){

    val classroomState = classroomViewModel.classroomState.collectAsState()

    // Keyed on Unit, so the load runs once each time this screen enters composition. Later changes
    // to loadOnStart do not trigger or cancel a load.
    LaunchedEffect(key1 = Unit){
        if (loadOnStart) {
            classroomViewModel.loadClassroomList()
        }
    }



    // Brings the theme's screenBackground and headerBackground colors into scope.
    with(AppTheme.colorLocal.current) {
        BaseView(
            modifier = Modifier.background(screenBackground),
            topBarStyle = TopBarStyle.PURPLE,
            content = {
                Column {
                    Row(modifier = Modifier.fillMaxWidth(1f).background(headerBackground).padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Row(verticalAlignment = Alignment.CenterVertically){
                            StyledText(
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

                        // A null list renders as zero cards instead of failing. The list is
                        // re-read whenever classroomState emits, so the items are rebuilt from the
                        // latest state.
                        val classroomList = classroomState.value.classroomList ?: emptyList()
                        items(classroomList.size){
                            val classroom = classroomList[it]
                            // The id reported by the card is passed to classroomSelected
                            // unchanged.
                            ClassroomCard(modalClassroom = classroom.toModel(), callback = { classroomId -> classroomSelected(classroomId) })
                        }




                    }

                }

            },
            topBarText = "Select Classroom",
            isLoading = classroomState.value.isPageLoading(),

            )

    }



}
