/*
 * Downloads the missing image at the given list index through the view model, returning its
 * success flag.
 */
package com.dalratia.dinolearning.test.ui.games

class DownloadMissingImageCoroutine(
    private val viewModel: GamesViewModel,
    private val missingImgUrls: List<String>,
    private val index: Int
){


    suspend fun run(): Boolean {
        val imgUrl = missingImgUrls[index]
        return viewModel.downloadImage(imgUrl)
    }

}
