/*
 * met lists the texts of the rules a password passes, in PasswordRules.requirements order, so each
 * case pins which rules hold.
 */
package app.ui.buttons

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordRulesTest {
    private fun met(password: String) = PasswordRules.requirements.filter { it.check.invoke(password) }.map { it.text }

    @Test
    fun eachRuleChecksItsOwnCondition() {
        assertEquals(5, met("Abcdef1!").size)
        assertEquals(listOf("A lowercase letter", "An uppercase letter", "A number", "A special character"), met("Ab1!"))
        assertEquals(listOf("At least 8 characters", "A lowercase letter"), met("abcdefgh"))
        // The '-' does not count as a special character here.
        assertEquals(listOf("At least 8 characters", "An uppercase letter", "A number"), met("ABCDEFG1-"))
    }
}
