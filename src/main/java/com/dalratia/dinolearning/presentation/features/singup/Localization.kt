/*
 * Holds the text shown during signup, taken from a map of translation keys. The secondary
 * constructor reads each field from a dotted key, mostly under the signup namespace. The email,
 * invalid-email and password labels are read from forget-password keys instead, so they share
 * wording with that flow. Building from a map needs no particular call order, and keys the map
 * holds beyond these are ignored.
 */
package com.dalratia.dinolearning.presentation.features.singup

/**
 * Being a data class, two instances are equal when all seventeen strings match, so a map missing
 * every key yields an instance equal to any other all-empty one.
 */
data class Localization(
    val continueButton: String,
    val privacy: String,
    val dataPrivacy: String,
    val or: String,
    val termsAndCondition: String,
    val youLikeToLearn: String,

    val childNickName: String,

    val name: String,
    val uniqueName: String,
    val ageRange: String,
    val updateAgeLater: String,
    val moreThanOneChild: String,

    val whatsEmailAddress: String,
    val email: String,
    val invalidEmail: String,
    val createPassword: String,
    val password: String
) {
    // Missing translation keys fall back to an empty string
    public constructor(translations: Map<String, String>) : this(
        continueButton = translations["onboarding.signup.continue"] ?: "",
        privacy = translations["onboarding.signup.privacy_matter"] ?: "",
        dataPrivacy = translations["onboarding.signup.privacy_policy"] ?: "",
        or = translations["onboarding.signup.or"] ?: "",
        termsAndCondition = translations["onboarding.signup.terms"] ?: "",
        youLikeToLearn = translations["onboarding.signup.like_to_learn"] ?: "",
        childNickName = translations["onboarding.signup.child_name"] ?: "",
        name = translations["onboarding.signup.name"] ?: "",
        uniqueName = translations["onboarding.signup.create_unique_name"] ?: "",
        ageRange = translations["onboarding.signup.age_range"] ?: "",
        updateAgeLater = translations["onboarding.signup.update_age_later"] ?: "",
        moreThanOneChild = translations["onboarding.signup.more_than_one_child"] ?: "",
        whatsEmailAddress = translations["onboarding.signup.whats_email_address"] ?: "",
        email = translations["onboarding.forget_password.email"] ?: "",
        invalidEmail = translations["onboarding.forget_password.invalid_email"] ?: "",
        createPassword = translations["onboarding.signup.create_password"] ?: "",
        password = translations["onboarding.forget_password.password"] ?: "",
    )
}
