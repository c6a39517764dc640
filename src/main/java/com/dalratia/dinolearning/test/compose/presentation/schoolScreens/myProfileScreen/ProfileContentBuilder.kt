package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

/**
 * Holds a State rather than a plain value, so reads inside the list items are tracked and those
 * items recompose when the state changes.
 */
internal class ProfileContentBuilder(
    private val teacherMyProfileState: State<TeacherMyProfileState>,
    private val teacherMyProfileViewModel: TeacherMyProfileViewModel,
) {

    @Composable
    operator fun invoke() {
        // The 16dp top padding belongs to the list content, so it scrolls away with the items.
        LazyColumn(
            contentPadding = PaddingValues(top = 16.dp),
        ) {
            populateProfileList(
                teacherMyProfileState,
                teacherMyProfileViewModel,
                this
            )
        }
    }

    companion object {
        private fun populateProfileList(
            teacherMyProfileState: State<TeacherMyProfileState>,
            teacherMyProfileViewModel: TeacherMyProfileViewModel,
            flowColumnScope: LazyListScope
        ) {
            // Item order fixes the on-screen order: profile fields first, then the password
            // section. Both items share the same state and view model.
            flowColumnScope.item {
                TeacherMyProfileContent(
                    teacherMyProfileState,
                    teacherMyProfileViewModel
                )
            }
            flowColumnScope.item {
                ChangePasswordItem(
                    teacherMyProfileState,
                    teacherMyProfileViewModel
                )
            }
        }
    }
}
