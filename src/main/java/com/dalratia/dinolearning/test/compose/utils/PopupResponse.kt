/*
 * Closed set of outcomes a popup reports back: accept, decline, dismiss, open a URL, or page
 * forward or back.
 */
package com.dalratia.dinolearning.test.compose.utils

sealed class PopupResponse {
    data object Accept : PopupResponse()
    data object Decline : PopupResponse()
    data object Dismiss : PopupResponse()

    data class OpenWebsite(val url: String) : PopupResponse()

    data object OnNextPage : PopupResponse()
    data object OnBackPage : PopupResponse()
}
