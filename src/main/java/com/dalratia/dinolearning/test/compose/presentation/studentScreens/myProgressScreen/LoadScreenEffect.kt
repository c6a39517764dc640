/*
 * Sends the LoadScreen event to the progress screen's view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

suspend fun LoadScreenEffect(viewModel: MyProgressViewModel) {
    viewModel.onEvent(MyProgressEvent.LoadScreen)
}
