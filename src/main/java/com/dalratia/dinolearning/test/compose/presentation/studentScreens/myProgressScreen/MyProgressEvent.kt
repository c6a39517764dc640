/*
 * Lists the events the progress screen can raise: loading the screen, clearing state, and opening
 * or closing a test report or word content.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

sealed class MyProgressEvent {
    data object LoadScreen: MyProgressEvent()
    data object SetStateEmpty: MyProgressEvent()
    data class GetTestReport(val reportId: Int): MyProgressEvent()
    data object SetTestReportEmpty: MyProgressEvent()
    data class LoadWordContent(val testId: Int): MyProgressEvent()
    data object CloseContentWord: MyProgressEvent()
}
