/*
 * Helpers for fragment transactions on an activity, plus checks of email and password characters
 * built on the Constants patterns.
 */
package com.dalratia.dinolearning.test.helpers

import android.text.TextUtils
import android.util.Patterns
import androidx.fragment.app.commit

object Common {

    /**
     * Replaces whatever is in the container and records the change under fragment.tag, so Back
     * restores the earlier fragment.
     */
    fun androidx.fragment.app.FragmentActivity.addFragmentWithBackStack(
        fragment: androidx.fragment.app.Fragment,
        container: Int
    ) {
        supportFragmentManager.commit {
            replace(container, fragment)
            addToBackStack(fragment.tag)
        }
    }

    /**
     * Commits through the manager of the activity argument, not the receiver, and adds on top of
     * the container's contents without a back-stack entry.
     */
    fun androidx.fragment.app.FragmentActivity.addFragmentWithoutBackStack(
        fragment: androidx.fragment.app.Fragment,
        activity: androidx.fragment.app.FragmentActivity,
        container: Int
    ) {
        activity.supportFragmentManager.commit {
            add(container, fragment)
        }
    }

    fun checkEmail(email: String): Boolean {
        var result = false

        // An empty string returns false without running the platform email pattern.
        if (TextUtils.isEmpty(email)) {
            result = false
        } else {
            result = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        return result
    }

    /**
     * The pattern is wrapped in .*, so matches() is true when the character appears anywhere. For
     * "Ab1!" all four checks pass; for "abc" only the lower-case check passes.
     */
    fun haveAnUpperCase(input: String): Boolean {
        return Constants.patternUpper.matcher(input).matches()
    }

    fun haveALowerCase(input: String): Boolean {
        return Constants.patternLower.matcher(input).matches()
    }

    fun haveNumberCase(input: String): Boolean {
        return Constants.patternNumber.matcher(input).matches()
    }

    fun haveSpecialCase(input: String): Boolean {
        return Constants.patternSpecial.matcher(input).matches()
    }
}
