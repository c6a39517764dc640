/*
 * Renders the form for editing one teacher: a thumbnail, name, email and password fields, a
 * password-rules list, a classroom dropdown and a save button. Each field reads its value from
 * editTeacherData in the shared TeachersState and sends every change to TeachersViewModel as a
 * TeacherEditEvents input event, so the view model holds the data and the form only reflects it.
 * Reading State.value during composition makes the form recompose whenever the view model
 * publishes new state. Pressing save sends TeachersEvent.EditTeacher, and isButtonLoading drives
 * the button's loading look.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.DinoButton
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextView
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputMail
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputText
import app.ui.buttons.DinoSelectableInputField
import app.ui.buttons.RequirementsList
import androidx.compose.ui.res.stringResource
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.isValid
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import com.dalratia.dinolearning.test.compose.theme.teacherThumbnailImage

/**
 * Holds the state and view model for the form; the operator invoke lets callers render it by
 * calling an instance like a composable function.
 */
class EditTeacherFormContent(
    private val teachersState: State<TeachersState>,
    private val teachersViewModel: TeachersViewModel
) {
    @Composable
    operator fun invoke() {
        // The whole form scrolls vertically, keeps 16 dp side and top padding plus
        // dinoSystemBottomPaddingValue at the bottom, and puts 16 dp between children.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = dinoSystemBottomPaddingValue.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            androidx.compose.foundation.Image(
                painter = painterResource(id = teacherThumbnailImage),
                contentDescription = "",
                modifier = Modifier.height(94.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weights .7 and .3 split the row width left after the 12 dp gap, so a 312 dp
                // row gives 300 dp, shared as 210 dp for the name and 90 dp for the initial.
                DinoSelectableInputField(
                    modifier = Modifier
                        .weight(.7f),
                    label = "Teacher Name",
                    value = teachersState.value.editTeacherData.firstName,
                    onValueChange = {
                        teachersViewModel.onEvent(
                            TeachersEvent.TeacherEditEvents.InputFirstName(it)
                        )
                    }
                )
                DinoSelectableInputField(
                    modifier = Modifier
                        .weight(.3f),
                    label = "Last Initial",
                    value = teachersState.value.editTeacherData.lastName,
                    onValueChange = {
                        teachersViewModel.onEvent(
                            TeachersEvent.TeacherEditEvents.InputLastName(it)
                        )
                    }
                )
            }
            DinoInputMail(
                label = "Email address",
                value = teachersState.value.editTeacherData.email
            ) {
                teachersViewModel.onEvent(
                    TeachersEvent.TeacherEditEvents.InputEmail(it)
                )
            }
            // The stored password goes in as the hint, and a null password falls back to an empty
            // string.
            DinoPasswordInputText(
                text = "Password",
                hint = teachersState.value.editTeacherData.password ?: ""
            ) {
                teachersViewModel.onEvent(
                    TeachersEvent.TeacherEditEvents.InputPassword(it)
                )
            }
            // The rules list shows only while the password is neither null nor empty; sliding by
            // the full height (it) makes it enter from below and leave downward, combined with a
            // fade.
            AnimatedVisibility(
                visible = !teachersState.value.editTeacherData.password.isNullOrEmpty(),
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                EditPasswordFieldContent(teachersState = teachersState)
            }

            DinoDropdownTextView(
                label = "Optional",
                value = "Assign Classroom"
            ) {

            }
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            )
            // isSelected is the negation of isValid(), so it is true while the edit data fails
            // validation, and isEnabled is fixed at true, so a click sends EditTeacher whatever
            // the data holds.
            DinoButton(
                text = "Save Changes",
                isEnabled = true,
                isSelected = !teachersState.value.editTeacherData.isValid(),
                isLoading = teachersState.value.isButtonLoading,
                type = DinoButtonType.Purple
            ) {
                teachersViewModel.onEvent(TeachersEvent.EditTeacher)
            }
        }
    }
}

/** The password rules under the edit form's password field. */
@Composable
fun EditPasswordFieldContent(teachersState: State<TeachersState>) {
    // A null password is checked as an empty input, so the list is built from the same text the
    // visibility test above uses.
    RequirementsList(input = teachersState.value.editTeacherData.password ?: "", header = stringResource(R.string.the_password_must_contain))
}
