/*
 * Sealed events for the forgot-password flow: field edits carry the typed text, and the send,
 * check and reset actions carry no input.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

sealed class Event {
    data class EnterMail(val mail: String): Event()
    data class EnterPassword(val pass: String): Event()
    data class EnterConfPassword(val pass: String): Event()
    data class EnterOtpCode(val otp: String): Event()
    /**
     * resend defaults to false, so a first send and a resend differ only by this flag.
     */
    data class SendMailClicked(val resend: Boolean = false): Event()
    data object CheckOtpCode: Event()
    data object SendPasswordReset: Event()
}
