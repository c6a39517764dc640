/*
 * Holds the texts of the forgot-password screen, such as titles, prompts, the invalid-email error
 * and the resend and verify labels. The secondary constructor builds them from a translation map
 * by looking up one fixed key per field. When a key is absent, the field falls back to an empty
 * string, so a missing translation gives blank text instead of null or an error.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

data class Localization(
    val title: String,
    val forgetPassword: String,
    val password: String,
    val enterEmail: String,
    val mail: String,
    val invalidEmail: String,
    val sendEmail: String,
    val verificationCode: String,
    val sentEmail: String,
    val timeExpired: String,
    val didNotReceived: String,
    val sendAgain: String,
    val verifyAccount: String
) {
    /**
     * For example, a map holding only "onboarding.forget_password.email" gives that value to mail
     * and "" to every other field. Both title and forgetPassword read the reset_password key, so
     * when built through this constructor they are always equal.
     */
    constructor(
        translations: Map<String, String>,
    ) : this(
        title = translations["onboarding.forget_password.reset_password"] ?: "",
        forgetPassword = translations["onboarding.forget_password.reset_password"] ?: "",
        password = translations["onboarding.forget_password.password"] ?: "",
        enterEmail = translations["onboarding.forget_password.enter_email"] ?: "",
        mail = translations["onboarding.forget_password.email"] ?: "",
        invalidEmail = translations["onboarding.forget_password.invalid_email"] ?: "",
        sendEmail = translations["onboarding.forget_password.send_email"] ?: "",
        verificationCode = translations["onboarding.forget_password.verification_code"] ?: "",
        sentEmail = translations["onboarding.forget_password.sent_email"] ?: "",
        timeExpired = translations["onboarding.forget_password.time_expired"] ?: "",
        didNotReceived = translations["onboarding.forget_password.didnt_receive"] ?: "",
        sendAgain = translations["onboarding.forget_password.send_again"] ?: "",
        verifyAccount = translations["onboarding.forget_password.verify_account"] ?: "",
    )
}
