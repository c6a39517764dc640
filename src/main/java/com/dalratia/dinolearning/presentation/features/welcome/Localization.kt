/*
 * Holds the three welcome-screen texts, read by key from a translation map.
 */
package com.dalratia.dinolearning.presentation.features.welcome

data class Localization(
    val title: String,
    val getStarted: String,
    val alreadyHaveAccount: String
) {
    /**
     * Any key missing from the map gives an empty string, so a partial map still builds an
     * instance.
     */
    constructor(translations: Map<String, String>) : this(
        title = translations["onboarding.welcome.title"] ?: "",
        getStarted = translations["onboarding.welcome.get_started"] ?: "",
        alreadyHaveAccount = translations["onboarding.welcome.already_have_account"]
            ?: "",
    )
}
