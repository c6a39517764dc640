/*
 * Validation checks for the teacher create and edit forms, plus a display name for TeacherModel,
 * with both isValid checks relying on StringRequirementsCompare for the email and password rules.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare

/**
 * Needs an id other than -1, a passing email and non-blank names, and checks the password only
 * when it is non-blank. So id 3, names Ann and Lee, a passing email and password "" is valid.
 */
fun EditTeacherModel.isValid(): Boolean {
    return id != -1
            && StringRequirementsCompare.checkEmail(email)
            &&
            (
                    firstName.isNotBlank()
                            && lastName.isNotBlank()
                            // a blank password keeps the current one
                            && (password == null || password.isBlank()
                            || StringRequirementsCompare.checkPasswordAll(
                        password
                    ))
                    )
}

/**
 * This is stricter than the edit check: the password must always pass checkPasswordAll, so a blank
 * one fails.
 */
fun CreateTeacherModel.isValid(): Boolean {
    return (StringRequirementsCompare.checkEmail(email)
            && firstName.isNotBlank()
            && lastName.isNotBlank()
            && StringRequirementsCompare.checkPasswordAll(password)
            )
}

/** The teacher's first and last name. */
fun TeacherModel.getFormattedName(): String = "$firstName $lastName"
