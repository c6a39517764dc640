/*
 * Builds the teacher's profile screen as a lazy list of two form items, fed by one shared profile
 * state and one view model. ProfileContentBuilder opens the LazyColumn and passes its list scope
 * through the companion helper to teacherProfileItems, which adds the update form and then the
 * password form. The forms only read the state. Every edit or button press goes back to the view
 * model as a TeacherMyProfileEvent, and the view model writes the state that the next
 * recomposition shows.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.buttons.DinoButton
import app.ui.buttons.DinoSelectableInputField
import app.ui.buttons.RequirementsList
import app.ui.text.DinoText
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputText
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare

internal class ProfileContentBuilder(
    private val teacherMyProfileState: State<TeacherMyProfileState>,
    private val teacherMyProfileViewModel: TeacherMyProfileViewModel,
) {

    @Composable
    operator fun invoke() {
        // The 16 dp top padding is content padding, so it scrolls away with the first item.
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
            teacherProfileItems(teacherMyProfileState, teacherMyProfileViewModel, flowColumnScope)
        }
    }
}

/** The profile list: the "Update User" form, then the "Change Password" form. */
@Suppress("UNCHECKED_CAST")
fun teacherProfileItems(state: State<*>, model: TeacherMyProfileViewModel, scope: LazyListScope) {
    // The cast is unchecked because of type erasure, so it never fails here. A State holding
    // another type would only throw later, when an item reads value as TeacherMyProfileState.
    val profileState = state as State<TeacherMyProfileState>
    // Item order sets screen order: the update form first, the password form below it.
    scope.item { TeacherMyProfileContent(profileState, model) }
    scope.item { ChangePasswordItem(profileState, model) }
}

/** The "Update User" form: a title, name, last initial and e-mail fields and the Update button. */
@Composable
fun TeacherMyProfileContent(state: State<TeacherMyProfileState>, model: TeacherMyProfileViewModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        DinoText(text = "Update User", style = dinoTextBalooStyle.copy(color = DinoColorTokens.Title, fontSize = 24.sp))
        // Each field shows the value held in the state, not its own text. Typing only appears once
        // the view model has copied the matching Enter event into the state.
        DinoSelectableInputField(Modifier.fillMaxWidth(), label = "Name", value = state.value.name, onValueChange = { model.onEvent(TeacherMyProfileEvent.EnterName(it)) })
        DinoSelectableInputField(Modifier.fillMaxWidth(), label = "Last Initial", value = state.value.lastInitial, onValueChange = { model.onEvent(TeacherMyProfileEvent.EnterLastInitial(it)) })
        DinoSelectableInputField(Modifier.fillMaxWidth(), label = "E-mail", value = state.value.mail, onValueChange = { model.onEvent(TeacherMyProfileEvent.EnterMail(it)) })
        DinoButton(text = "Update", type = DinoButtonType.Purple, onClick = { model.onEvent(TeacherMyProfileEvent.UpdateUser) })
    }
}

/**
 * The "Change Password" form: new password, its confirmation, the password rules and a button that
 * stays disabled until both entries match and the rules pass.
 */
@Composable
fun ChangePasswordItem(state: State<TeacherMyProfileState>, model: TeacherMyProfileViewModel) {
    // Read once, so the field, the requirement list and the button check all use the same
    // password.
    val password = state.value.password
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        DinoText(text = "Change Password", style = dinoTextBalooStyle.copy(color = DinoColorTokens.textColor, fontSize = 24.sp))
        DinoPasswordInputText(Modifier.fillMaxWidth(), stringResource(R.string.password), password) { model.onEvent(TeacherMyProfileEvent.EnterPassword(it)) }
        DinoPasswordInputText(Modifier.fillMaxWidth(), "Confirm Password", state.value.confPassword) { model.onEvent(TeacherMyProfileEvent.EnterConfPassword(it)) }
        // Gets the raw password text and is recomposed with the new text after each EnterPassword
        // event.
        RequirementsList(input = password, header = stringResource(R.string.the_password_must_contain))
        DinoButton(
            text = "Change Password",
            isSelected = password != state.value.confPassword || !StringRequirementsCompare.checkPasswordAll(password),
            type = DinoButtonType.Purple,
            onClick = { model.onEvent(TeacherMyProfileEvent.UpdatePassword) }
        )
    }
}
