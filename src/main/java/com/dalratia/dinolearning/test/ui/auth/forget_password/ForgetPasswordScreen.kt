package com.dalratia.dinolearning.test.ui.auth.forget_password

/**
 * The three steps of ForgetPasswordActivity: the e-mail, the code sent to it, the new password.
 */
enum class ForgetPasswordScreen {
    FORGOT_PASSWORD,
    MAIL_VERIFICATION,
    RESET_PASSWORD
}
