/*
 * Has the same five fields as LocalizationContent, but every string is non-null and the class is
 * not Serializable.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class LocalizationResponse(
    val id: Int,
    val localizationId: Int,
    val locale: String,
    val text: String,
    val audioSrc: String
)
