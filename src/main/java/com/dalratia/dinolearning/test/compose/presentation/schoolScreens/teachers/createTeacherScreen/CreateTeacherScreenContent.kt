/*
 * Renders the scrollable form for creating a teacher, where every field shows a value from
 * TeachersState.createTeacherData and sends each edit back to TeachersViewModel as a
 * TeacherCreateEvents event. The view model owns all input and this composable only reflects it.
 * Because the fields read teachersState.value here, any state change recomposes the form with the
 * new values. A password requirements list slides in once a password has been typed. The bottom
 * button sends CreateTeacher and takes its loading flag from isButtonLoading.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.DinoButton
import app.ui.buttons.DinoSelectableInputField
import app.ui.buttons.RequirementsList
import androidx.compose.ui.res.stringResource
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextView
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputMail
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputText
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.isValid
import com.dalratia.dinolearning.test.compose.theme.teacherThumbnailImage
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue

/**
 * Receives the State wrapper rather than a plain TeachersState, so the .value reads happen inside
 * this composable and in PasswordFieldVisibilityContent. Each input callback only emits an event;
 * the new text shows up only after the view model updates createTeacherData and the state emits
 * again.
 */
@Composable
fun CreateTeacherScreenContent(
    teachersState: State<TeachersState>,
    teachersViewModel: TeachersViewModel
) {
    // verticalScroll is applied before padding, so the 16 dp insets and the bottom inset
    // (dinoSystemBottomPaddingValue converted to dp) scroll with the content instead of staying
    // fixed. spacedBy(16.dp) puts that gap between each pair of direct children, including the
    // animated requirements block while it is visible.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = dinoSystemBottomPaddingValue.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Thumbnail
        Image(
            painter = painterResource(teacherThumbnailImage),
            contentDescription = "",
            modifier = Modifier.size(94.dp)
        )

        // Teacher Name
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // First Name
            DinoSelectableInputField(
                modifier = Modifier.weight(0.7f),
                label = "Teacher Name",
                value = teachersState.value.createTeacherData.firstName,
                onValueChange = {
                    teachersViewModel.onEvent(TeachersEvent.TeacherCreateEvents.InputFirstName(it))
                }
            )
            // Last Name
            DinoSelectableInputField(
                modifier = Modifier.weight(0.3f),
                label = "Last Initial",
                value = teachersState.value.createTeacherData.lastName,
                onValueChange = {
                    teachersViewModel.onEvent(TeachersEvent.TeacherCreateEvents.InputLastName(it))
                }
            )
        }

        // Email
        DinoInputMail(
            label = "Email address",
            value = teachersState.value.createTeacherData.email,
            onValueChange = {
                teachersViewModel.onEvent(TeachersEvent.TeacherCreateEvents.InputEmail(it))
            }
        )

        // Password
        DinoPasswordInputText(
            text = "Password",
            hint = teachersState.value.createTeacherData.password,
            onValueChange = {
                teachersViewModel.onEvent(TeachersEvent.TeacherCreateEvents.InputPassword(it))
            }
        )

        // Visibility depends only on whether the stored password is empty. Typing "a" shows the
        // block and deleting back to "" hides it. The offset lambdas receive the block's own
        // height, so it slides up from one full height below while fading in, and slides down by
        // the same amount while fading out.
        AnimatedVisibility(
            visible = teachersState.value.createTeacherData.password.isNotEmpty(),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // Passes the whole State rather than the password string, so the requirements list
            // reads the current password each time it recomposes.
            PasswordFieldVisibilityContent(teachersState)
        }

        // Class Room Selection
        DinoDropdownTextView(
            label = "Optional",
            value = "Assign Classroom",
            onClick = {}
        )

        Spacer(Modifier.fillMaxSize().weight(1f))

        // Create Button
        DinoButton(
            text = "Create Teacher",
            isEnabled = true,
            isSelected = !teachersState.value.createTeacherData.isValid(),
            isLoading = teachersState.value.isButtonLoading,
            type = DinoButtonType.Purple,
            onClick = {
                teachersViewModel.onEvent(TeachersEvent.CreateTeacher)
            }
        )
    }
}

/** The password rules under the create form's password field. */
@Composable
fun PasswordFieldVisibilityContent(teachersState: State<TeachersState>) {
    // The typed password is the input checked against the list's rules. The header comes from a
    // string resource, unlike the literal labels used elsewhere in this form.
    RequirementsList(input = teachersState.value.createTeacherData.password, header = stringResource(R.string.the_password_must_contain))
}
