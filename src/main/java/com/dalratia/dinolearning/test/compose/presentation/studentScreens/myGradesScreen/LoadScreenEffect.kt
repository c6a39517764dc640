/*
 * Sends the LoadScreen event to the view model each time run suspends.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

class LoadScreenEffect(
    private val viewModel: MyGradesViewModel
) {
    suspend fun run() = viewModel.onEvent(MyGradesEvent.LoadScreen)
}
