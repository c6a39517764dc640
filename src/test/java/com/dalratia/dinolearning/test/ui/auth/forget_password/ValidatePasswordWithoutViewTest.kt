package com.dalratia.dinolearning.test.ui.auth.forget_password

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rule the profile's new password and the reset password rest on: all five conditions at once. */
class ValidatePasswordWithoutViewTest {
    @Test
    fun everyRuleIsNeeded() {
        assertTrue(validatePasswordWithoutView("Abcdef1!"))
        listOf("Abcde1!", "abcdef1!", "ABCDEF1!", "Abcdefg!", "Abcdefg1").forEach { assertFalse(it, validatePasswordWithoutView(it)) }
    }
}
