/*
 * Downloads the image whose URL sits at the given list index through the view model, returning its
 * success flag.
 */
package com.dalratia.dinolearning.test.ui.games

class DownloadImageCoroutine(
    private val viewModel: GamesViewModel,
    private val imgUrlsToProcess: List<String>,
    private val index: Int
){


    suspend fun run(): Boolean {
        val imgUrl = imgUrlsToProcess[index]
        return viewModel.downloadImage(imgUrl)
    }

}
