/*
 * Fetches the current lesson's translations for one locale and applies them to the game at
 * `gameIndex` in the view model's pending game list. The game's own text and audio are replaced,
 * and so is each answer's, when its localization id matches. The whole list is then posted to
 * `gamesResponse`. Network failures go to the error handler and nothing is posted.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.data.api.models.response.LocalizationResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import java.io.IOException
import java.util.ArrayList

class LoadLessonTranslationsCoroutine(
    private val viewModel: GamesViewModel,
    private val local : String
) {

    suspend fun run(){
        try {
            viewModel.apiResListener.onStarted()
            val localizationsList = viewModel.apiRepository.getCourseLessonTranslations(viewModel.startTagLessonId, local)
            // With no pending games nothing is changed or posted; otherwise `gameIndex` must be in
            // range.
            if (!viewModel.tempGameResponse.isEmpty())
            {
                val game = viewModel.tempGameResponse[viewModel.gameIndex]
                if (game.localizationId != null){
                    val found = ArrayList<LocalizationResponse>()
                    // Only the first match is used: if two entries share the game's id, the one
                    // earlier in the fetched list wins.
                    for(lr in localizationsList) if(lr.localizationId == game.localizationId) found.add(lr)
                    if(found.isNotEmpty()){
                        game.text = found[0].text
                        game.audioSrc = found[0].audioSrc
                    }
                }
                // Answers are translated even when the game itself has no localization id.
                for (answer in game.answers)
                {
                    if (answer.localizationId != null){
                        val found = ArrayList<LocalizationResponse>()
                        for(lr in localizationsList) if(lr.localizationId == answer.localizationId) found.add(lr)
                        if(found.isNotEmpty()){
                            answer.text = found[0].text
                            answer.audioSrc = found[0].audioSrc
                        }
                    }
                }
                // `postValue` is used because this may run off the main thread.
                viewModel.gamesResponse.postValue(viewModel.tempGameResponse)
            }
        } catch (e: ApiException) {
            ApiErrorHandler.handleApiException(e, viewModel.apiResListener, e)
        } catch (e: NoInternetException) {
            ApiErrorHandler.handleNoInternetException(e, viewModel.apiResListener, e)
        } catch (e: IOException) {
            ApiErrorHandler.handleIoException(e, viewModel.apiResListener, e)
        }
    }
}
