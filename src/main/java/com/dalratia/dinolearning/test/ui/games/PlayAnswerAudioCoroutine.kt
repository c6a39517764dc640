/*
 * Plays the audio for a tapped answer view, whose tag holds an index into fragment.questionsList.
 * The first localization content whose locale matches selectedLanguage (ignoring case) is
 * preferred over the question's own audioSrc. A cached file is played if present, otherwise the
 * URL is streamed.
 */
package com.dalratia.dinolearning.test.ui.games

import android.view.View
import com.dalratia.dinolearning.test.data.api.models.response.LocalizationContent
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.Utils

fun playAnswerAudio(fragment: FragmentGameArrangeText, answer: View) {
    // toInt throws NumberFormatException if the tag is not an integer string.
    val index = answer.tag.toString().toInt()

    // Throws if the question has no audioSrc, even when a localized source would be found.
    var urlSource: String? = fragment.questionsList[index].audioSrc!!
    if (fragment.questionsList[index].localization != null) {
        var localizationDataList: ArrayList<LocalizationContent>? = null
        if (fragment.questionsList[index].localization?.localizationContents != null) {
            var localizationDataListAux: List<LocalizationContent>? =
                fragment.questionsList[index].localization?.localizationContents
            // filter by selected language
            localizationDataListAux =
                fragment.let { it ->
                    localizationDataListAux?.filter { content ->
                        content.locale.equals(it.selectedLanguage, true)
                    }
                }
            if (localizationDataListAux != null) {
                localizationDataList = ArrayList(localizationDataListAux)
            }
        }

        // An empty filter result keeps the default audioSrc.
        if (localizationDataList != null && localizationDataList.size > 0) {
            urlSource = localizationDataList[0].audioSrc
        }
    }

    // check sound file cache
    val fileDownloaded = LocalCacheHelper.getFileFromCache(urlSource!!, "?AWSAccessKey", "cache_table_sounds")
    urlSource.let {
        if (fileDownloaded != null) {
            Utils.playRemoteFile(fileDownloaded)
        } else if (it != null) {
            Utils.playRemoteUrl(it)
        }
    }
}
