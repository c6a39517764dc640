/*
 * Derives sign-up form checks from UIState: whether all fields are filled, and whether the current
 * page allows moving on.
 */
package com.dalratia.dinolearning.presentation.features.singup

import kotlin.text.isBlank

val UIState.allDataIsFilled: Boolean
    get() = data.courseId != null &&
            data.ageRange != null &&
            data.password.isNotBlank() &&
            data.mail.isNotBlank() &&
            data.childName.isNotBlank()

/**
 * The branch runs on the current page only. For example, a child name of "Al" gives false (length
 * 2 < 3) and "Ali" gives true. Email and password also require the state's validity flags.
 */
fun UIState.canContinue(): Boolean = when (currentPage) {
    is SignupPage.ChildName -> !(data.childName.isBlank() || data.childName.length < 3)
    is SignupPage.Email -> !(data.mail.isBlank() || mailIsValid.not())
    is SignupPage.Password -> !(data.password.isBlank() || passwordIsValid.not())
    is SignupPage.SelectAge -> !(data.ageRange == null)
    is SignupPage.SelectCourse -> !(data.courseId == null)
}
