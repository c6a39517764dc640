/*
 * Holds a URL prefix and UrlWithText items; eliminateLangs drops each item whose id equals any
 * given course's id.
 */
package com.dalratia.dinolearning.test.data.gson

data class UrlWithTextBundle(
    var urlPrefix: String = "",
    var items: Array<UrlWithText> = arrayOf()
) {
    fun eliminateLangs(langList: List<DBCourseData>) {
        val firefoxList = items.toMutableList()
        langList.forEach { course ->
            var i = 0
            while (i < firefoxList.size) {
                val lang = firefoxList[i]
                if (lang.id == course.id) {
                    firefoxList.removeAt(i)
                    // Offsets the i++ below, so the element that shifted into index i is checked
                    // too.
                    i--
                }
                i++
            }
        }

        items = firefoxList.toTypedArray()
    }
}
