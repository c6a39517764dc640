/*
 * Holds the login screen's display strings, built either field by field or by looking up fixed
 * translation keys in a map.
 */
package com.dalratia.dinolearning.presentation.features.login

/**
 * Every field is a non-null String, so callers can render any of them without null checks.
 */
data class Localization(
    val parentTitle: String,

    val email: String,
    val password: String,
    val forgotPassword: String,

    val logInButton: String,
    val classroomLogin: String,

    val notAMember: String,
    val freeTrial: String,
    val helpCenter: String,

    val languageLearning: String,

    val studentTitle: String,
    val classroomCode: String,
    val studentCode: String,
) {
    /**
     * A key missing from the map yields an empty string rather than an error, so a partial map
     * still builds a complete instance; an empty map gives all thirteen fields as blank strings.
     */
    constructor(translations: Map<String, String>) : this(
        parentTitle = translations["onboarding.login.parent_and_teacher_login"] ?: "",

        email = translations["onboarding.login.email"] ?: "",
        password = translations["onboarding.login.password"] ?: "",
        forgotPassword = translations["onboarding.login.forget_password"] ?: "",

        logInButton = translations["onboarding.login.login_button"] ?: "",
        classroomLogin = translations["onboarding.login.class_room_login"] ?: "",

        notAMember = translations["onboarding.login.not_a_member"] ?: "",
        freeTrial = translations["onboarding.login.free_trial"] ?: "",
        helpCenter = translations["onboarding.login.help_center"] ?: "",

        languageLearning = translations["onboarding.login.language_learning"] ?: "",

        studentTitle = translations["onboarding.login.student_login"] ?: "",
        classroomCode = translations["onboarding.login.classroom_code"] ?: "",
        studentCode = translations["onboarding.login.student_code"] ?: ""
    )
}
