/*
 * Holds a language name and an id, both required strings.
 */
package com.dalratia.dinolearning.test.realm.models

data class LanguageModel(
    val languageName: String,
    val languageId: String,
)
