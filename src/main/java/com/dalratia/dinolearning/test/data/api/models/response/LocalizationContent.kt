/*
 * Serializable value with two integer ids and three nullable strings, so text, locale and audioSrc
 * may each be absent.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.io.Serializable

data class LocalizationContent(
    val audioSrc: String?,
    val id: Int,
    val localizationId: Int,
    val locale: String?,
    val text: String?
) : Serializable
