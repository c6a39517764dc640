/*
 * Signup steps, each with progress, privacy flag and index; SelectCourse comes first at index 0,
 * progress 20, without privacy.
 */
package com.dalratia.dinolearning.presentation.features.singup

sealed class SignupPage(
    val progress: Int,
    val hasPrivacy: Boolean = true,
    val index: Int
) {
    data object SelectAge : SignupPage(40, true, 1)

    data object Email : SignupPage(60, true, 2)

    data object Password : SignupPage(80, true, 3)

    data object ChildName : SignupPage(100, true, 4)

    data object SelectCourse : SignupPage(20, false, 0)
}
