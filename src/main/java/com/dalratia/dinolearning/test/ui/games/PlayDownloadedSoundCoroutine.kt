/*
 * Plays the local file when given, otherwise streams url if it is not null; with both null nothing
 * plays.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.helpers.Utils
import java.io.File

fun playDownloadedSound(fileDownloaded: File?, url: String?) {
    if (fileDownloaded != null) {
        Utils.playRemoteFile(fileDownloaded)
    } else {
        url.let { value ->
            if (value != null) {
                Utils.playRemoteUrl(value)
            }
        }
    }
}
