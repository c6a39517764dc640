/*
 * Lists the events the My School screen sends to its view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

sealed class MySchoolEvent {
    data object LoadScreen : MySchoolEvent()
}
