package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

/**
 * Events the profile screen sends to MyProfileViewModel through onEvent.
 */
sealed class MyProfileEvent {
	/**
	 * Event to trigger loading initial content for the screen
	 */
	data object LoadScreen : MyProfileEvent()
}
