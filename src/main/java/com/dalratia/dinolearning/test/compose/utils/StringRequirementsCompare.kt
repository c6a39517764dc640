/*
 * Holds stateless checks for form input: email shape, child name length and password strength.
 * checkPasswordAll requires all five password rules and stops at the first one that fails, in the
 * order written.
 */
package com.dalratia.dinolearning.test.compose.utils

import android.util.Patterns
import java.util.regex.Pattern

object StringRequirementsCompare {

    fun checkEmail(email: String): Boolean {
        // isNotEmpty is checked before the Android email pattern, so an empty string returns
        // false.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun checkChildName(text: String): Boolean {
        // The range is inclusive and counts UTF-16 chars, so "Ann" (3) and a 10-char name pass,
        // while 2 or 11 chars fail.
        return text.length in 3..10
    }

    fun checkPasswordAll(text: String): Boolean {
        return checkPasswordForSpecialChar(text) &&
                checkPasswordForNumber(text) &&
                checkPasswordForUppercaseChar(text) &&
                checkPasswordForLowercaseChar(text) &&
                checkPasswordForCharacterCount(text)
    }

    fun checkPasswordForSpecialChar(text: String): Boolean {
        // Only the eight listed symbols count as special; the .* on both sides lets matches() find
        // one anywhere, so "ab!c" passes.
        val p = Pattern.compile(".*[!@#$%^&*].*")
        val m = p.matcher(text)
        return m.matches()
    }

    fun checkPasswordForNumber(text: String): Boolean {
        var number = false
        for (element in text) {
            if (element.isDigit()) {
                number = true
                break
            }
        }
        return number
    }

    fun checkPasswordForUppercaseChar(text: String): Boolean {
        var upperCase = false
        for (element in text) {
            if (element.isUpperCase()) {
                upperCase = true
                break
            }
        }
        return upperCase
    }

    fun checkPasswordForLowercaseChar(text: String): Boolean {
        var lowerCase = false
        for (element in text) {
            if (element.isLowerCase()) {
                lowerCase = true
                break
            }
        }
        return lowerCase
    }

    fun checkPasswordForCharacterCount(text: String): Boolean {
        return text.length >= 8
    }
}
