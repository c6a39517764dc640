/*
 * Sends LoadScreen once on entering composition, and only for parents. isParent is read once at
 * launch, so later changes do nothing.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SettingParentLoadScreenEffect(
        isParent: Boolean,
        settingViewModel: SettingViewModel
) {
    LaunchedEffect(Unit) {
        if (isParent) {
            settingViewModel.onEvent(SettingScreenEvent.LoadScreen)
        }
    }

}
