/*
 * Serializable holder of an id, a nullable textHash and a mutable java.util.ArrayList of
 * LocalizationContent entries.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.io.Serializable
import java.util.ArrayList

data class Localization(
    val id: Int,
    val textHash: String?,
    val localizationContents: ArrayList<LocalizationContent>
) : Serializable
