/*
 * Groups twenty-one text strings for subscription content, filled either directly or from a
 * translation map read through fixed dotted keys.
 */
package com.dalratia.dinolearning.presentation.features.subscription

/**
 * Only infos one and two carry a description; infos three to six have titles alone.
 */
data class Localization(
    val title: String,
    val description: String,
    val listTitle: String,
    val infoOneTitle: String,
    val infoOneDesc: String,
    val infoTwoTitle: String,
    val infoTwoDesc: String,
    val infoThreeTitle: String,
    val infoFourTitle: String,
    val infoFiveTitle: String,
    val infoSixTitle: String,
    val sevenDaysFreeTrial: String,
    val hasActiveSubscription: String,
    val okay: String,
    val button: String,
    val privacy: String,
    val terms: String,
    val restore: String,
    val monthly: String,
    val annual: String,
    val save: String
) {
    /**
     * Arguments are passed by position, so their order must match the primary constructor. A
     * missing key yields an empty string, so an empty map gives an all-empty instance and extra
     * keys are ignored. Keys don't always mirror property names: sevenDaysFreeTrial reads
     * "subscription.freeTrial" and hasActiveSubscription reads "subscription.hasActiveSub".
     */
    constructor(translations: Map<String, String>) : this(
        translations["subscription.title"] ?: "",
        translations["subscription.description"] ?: "",
        translations["subscription.list.title"] ?: "",
        translations["subscription.info.one.title"] ?: "",
        translations["subscription.info.one.desc"] ?: "",
        translations["subscription.info.two.title"] ?: "",
        translations["subscription.info.two.desc"] ?: "",
        translations["subscription.info.three.title"] ?: "",
        translations["subscription.info.four.title"] ?: "",
        translations["subscription.info.five.title"] ?: "",
        translations["subscription.info.six.title"] ?: "",
        translations["subscription.freeTrial"] ?: "",
        translations["subscription.hasActiveSub"] ?: "",
        translations["subscription.okay"] ?: "",
        translations["subscription.button"] ?: "",
        translations["subscription.privacy"] ?: "",
        translations["subscription.terms"] ?: "",
        translations["subscription.restore"] ?: "",
        translations["subscription.monthly"] ?: "",
        translations["subscription.annual"] ?: "",
        translations["subscription.save"] ?: ""
    )
}
