package com.dalratia.dinolearning.test.data.gson

import kotlin.reflect.full.memberProperties

data class UrlWithText(
    var id: Int = 0,
    var imgResId: Int = 0,
    var url: String? = null,
    var en: String? = null,
    var ru: String? = null
) {
    /**
     * Copy constructor. A shallow copy suffices because every field is an Int or an immutable
     * String.
     */
    constructor(urlWithText: UrlWithText) : this(
        urlWithText.id,
        urlWithText.imgResId,
        urlWithText.url,
        urlWithText.en,
        urlWithText.ru
    )

    // Looks up the text property whose name matches the language code via reflection
    fun getName(lang: String): String? =
        UrlWithText::class.memberProperties.firstOrNull { it.name == lang }?.get(this) as String?
}
