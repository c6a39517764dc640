/*
 * Gives a language's enum name in lowercase, e.g. PortugueseBR becomes portuguesebr.
 */
package com.dalratia.dinolearning.test.data.enums

fun LanguageTypes.toLanguage(): String {
    return this.name.lowercase()
}
