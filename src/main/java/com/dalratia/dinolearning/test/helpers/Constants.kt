/*
 * Holds app-wide keys, store address prefixes and password character patterns.
 */
package com.dalratia.dinolearning.test.helpers

import java.util.regex.Pattern

object Constants {
    /**
     * These two are mutable global state, shared by every caller that reads or sets them.
     */
    var SELECTED_LESSONS_PLAN_ID = 0

    var SELECTED_LESSONS_PLAN_URL = ""

    const val PARENT_GATE_TYPE = "parent_gate_type"

    const val SVG_EXTENSION = ".svg"
    const val JSON_EXTENSION = ".json"

    const val ANSWERED = "answered"
    const val ANSWER = "answer"
    const val IS_CHECKED = "isChecked"
    const val GAME_RESPONSE = "gameresponse"

    const val URL_MARKET = "market://details?id="
    const val URL_PLAY_STORE = "https://play.google.com/store/apps/details?id="
    const val PROD_PACKAGE_NAME = "com.dalratia.dinolearning"
    const val DEVELOP = "dev"

    var patternUpper = Pattern.compile(".*[A-Z].*")
    var patternLower = Pattern.compile(".*[a-z].*")
    var patternNumber = Pattern.compile(".*\\d.*")
    /**
     * Only the eight listed symbols count as special, so "pass?" does not match.
     */
    var patternSpecial = Pattern.compile(".*[!@#\$%^&*].*")

    const val BEFORE_DIVIDER = "?AWSAccessKey"
}
