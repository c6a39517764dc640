/*
 * User actions of the signup flow, passed to SignupViewModel.process; sealed, so an exhaustive
 * when covers each case, and all but ContinueClicked carry a value.
 */
package com.dalratia.dinolearning.presentation.features.singup

import com.dalratia.dinolearning.test.compose.domain.enums.AgeRangeType

sealed class SignupEvent {
    data class SelectAgeRange(val age: AgeRangeType) : SignupEvent()

    data object ContinueClicked : SignupEvent()

    data class SelectCourse(val id: Int) : SignupEvent()

    data class EnterMail(val mail: String) : SignupEvent()

    data class EnterPassword(val pass: String) : SignupEvent()

    data class EnterChildName(val name: String) : SignupEvent()
}
