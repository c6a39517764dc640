/*
 * Holds the whole signup screen state as one immutable value, with a mutable snapshot list used as
 * a page back stack; copy() shares that same list between copies.
 */
package com.dalratia.dinolearning.presentation.features.singup

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

data class UIState(
    val localization: Localization,
    val data: SignupStateData = SignupStateData(),
    val courseList: List<CourseItem> = emptyList(),
    val isLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val mailIsValid: Boolean = false,
    val passwordIsValid: Boolean = false,
    val pageStack: SnapshotStateList<SignupPage> = SnapshotStateList<SignupPage>().also { it.addAll(listOf(SignupPage.SelectCourse)) },
) {
    // The top of the stack is the page shown; if the stack is ever emptied, this falls back to
    // SelectCourse instead of failing.
    val currentPage: SignupPage
        get() = pageStack.lastOrNull() ?: SignupPage.SelectCourse
}
