package com.dalratia.dinolearning.test.ui.auth.forget_password

import com.dalratia.dinolearning.test.helpers.Common

/**
 * The password rules without their on-screen marks: at least 8 characters, an upper-case and a
 * lower-case letter, a number and a special character.
 */
fun validatePasswordWithoutView(password: String): Boolean =
    password.length >= 8 && Common.haveAnUpperCase(password) && Common.haveALowerCase(password) &&
        Common.haveNumberCase(password) && Common.haveSpecialCase(password)
