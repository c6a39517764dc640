/*
 * Reloads a lesson for the games screen and gets its media ready before play resumes.
 * restartDownload reads the subuserId of the first stored User from the default Realm and fetches
 * the lesson detail. It rebuilds tempGameResponse from the questions and answers, then downloads
 * the images of question types in VALID_IDS in parallel within the given scope, with a second pass
 * for images that failed. Next it checks which audio files are saved locally, resets gameIndex and
 * hands over to downloadAudiosForGames and onAudioDownloaded. Errors reach
 * apiResListener.onFailure, and the scope is polled between stages so a cancelled caller stops the
 * work early.
 */
package com.dalratia.dinolearning.test.ui.games

import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.AnswerResponse
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.data.api.models.response.GameTypeResponse
import com.dalratia.dinolearning.test.data.api.models.response.Localization
import com.dalratia.dinolearning.test.data.api.models.response.LocalizationContent
import com.dalratia.dinolearning.test.data.api.models.response.QuestionTypeResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.QuestionType.Companion.VALID_IDS
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import java.io.IOException
import kotlin.system.measureTimeMillis

/**
 * Only ApiException, NoInternetException and IOException become failures; anything else, such as a
 * failed cast or a null hit by !!, propagates to the caller, and every other exit is either an
 * onFailure call or a silent return on an inactive scope.
 */
suspend fun GamesViewModel.restartDownload(scope: CoroutineScope) {
    try {
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val subuserId = user?.subuserId
        // Without a subuserId the lesson cannot be requested, so the Realm is closed before this
        // early return; getString(...)!! throws if MyApp.instance is null.
        if (subuserId == null) {
            realm.close()
            apiResListener.onFailure(
                MyApp.instance?.getString(R.string.error_unhandled)!!,
                null
            )
            return
        }

        // The outer catch blocks never close the Realm, so this error path closes it itself and
        // rethrows, letting those handlers still see the original exception.
        val lesson = try {
            apiRepository.getLessonDetail(startTagLessonId, subuserId) as Lesson.LessonDataFull
        } catch (e: Throwable) {
            realm.close()
            throw e
        }

        dinosaurData = lesson.dinosaur
        // On the normal path the Realm is closed once dinosaurData has been taken from the lesson.
        realm.close()

        val questionsCount = lesson.questions?.size
        // A null or empty question list ends with the error_so_far_so_good message instead of an
        // empty game.
        if (questionsCount == null || questionsCount == 0) {
            println("GamesActivity -> questionsCount= $questionsCount")
            apiResListener.onFailure(MyApp.instance?.getString(R.string.error_so_far_so_good)!!, null)
            return
        }
        if (lesson.questions!!.count { !VALID_IDS.contains(it.typeId) } == 0) {
            apiResListener.onFailure(MyApp.instance?.getString(R.string.error_unhandled)!!, null)
            return
        }

        val imgUrlsToProcess = mutableListOf<String>()
        val audioUrlsToProcess = mutableListOf<String>()
        // tempGameResponse is replaced rather than appended to, so a restart keeps no games from
        // an earlier load; every question is converted regardless of type, and only the media
        // collection below is limited to VALID_IDS.
        tempGameResponse = arrayListOf()
        lesson.questions!!.forEach { question ->
            val answerList: java.util.ArrayList<AnswerResponse> = arrayListOf()
            // Each answer becomes an AnswerResponse with its sixth argument fixed to false, and
            // its localization, if present, is copied entry by entry into new LocalizationContent
            // objects.
            question.answers!!.forEach {
                answerList.add(
                    AnswerResponse(
                        it.pictureSrc,
                        it.audioSrc,
                        it.id!!,
                        it.questionId!!,
                        it.correct,
                        false,
                        it.name,
                        it.text,
                        it.localization?.let {
                            val contentList: java.util.ArrayList<LocalizationContent> = arrayListOf()
                            it.localizationContents.forEach {
                                contentList.add(
                                    LocalizationContent(
                                        it.audioSrc,
                                        it.id,
                                        it.localizationId,
                                        it.locale,
                                        it.text
                                    )
                                )
                            }
                            Localization(
                                it.id,
                                it.textHash,
                                contentList
                            )
                        },
                        it.localizationId
                    )
                )
            }

            // typeId fills two consecutive parameters, and the nested QuestionTypeResponse and
            // GameTypeResponse are built from the question's own id, name and slug.
            val gameResponse = GameResponse(
                question.audioSrc,
                question.pictureSrc,
                question.src,
                question.id!!,
                question.lessonId!!,
                question.typeId!!,
                question.typeId!!,
                question.order!!,
                question.name,
                question.slug,
                question.text,
                answerList,
                QuestionTypeResponse(
                    question.id!!,
                    question.name,
                    question.slug,
                    question.questionType?.description,
                    0
                ),
                GameTypeResponse(
                    question.id!!,
                    question.name,
                    question.slug,
                    question.name
                ),
                question.localization,
                question.localizationId
            )
            tempGameResponse.add(gameResponse)

            // The contains checks keep each non-empty URL once, in first-seen order: a question
            // picture a.png with answers using a.png and b.png yields [a.png, b.png], so shared
            // images are downloaded only once.
            if (VALID_IDS.contains(question.typeId)) {
                listOf(
                    question.altImage1,
                    question.altImage2,
                    question.altImage3,
                    question.altImage4,
                    question.altImage5,
                    question.pictureSrc
                ).forEach { url ->
                    if (!url.isNullOrEmpty() && !imgUrlsToProcess.contains(url)) {
                        imgUrlsToProcess.add(url)
                    }
                }

                question.audioSrc.let { url ->
                    if (!url.isNullOrEmpty() && !audioUrlsToProcess.contains(url)) {
                        audioUrlsToProcess.add(url)
                    }
                }

                question.answers!!.forEach {
                    listOf(
                        it.altImage1,
                        it.altImage2,
                        it.altImage3,
                        it.altImage4,
                        it.altImage5,
                        it.pictureSrc
                    ).forEach { url ->
                        if (!url.isNullOrEmpty() && !imgUrlsToProcess.contains(url)) {
                            imgUrlsToProcess.add(url)
                        }
                    }

                    it.audioSrc.let { url ->
                        if (!url.isNullOrEmpty() && !audioUrlsToProcess.contains(url)) {
                            audioUrlsToProcess.add(url)
                        }
                    }
                }
            }
        }

        // Stops before any network work if the scope ended while the lists were being built.
        if (!scope.isActive) return

        println("GamesActivity -> restartDownloadingJob, imgUrlsToProcess= ${imgUrlsToProcess.size}, audioUrlsToProcess= ${audioUrlsToProcess.size}")

        val missingImgUrls = mutableListOf<String>()
        val imgUrlsToProcessDeferred: MutableList<Deferred<Boolean>> = mutableListOf()
        val startTime = System.currentTimeMillis()
        // Each download gets the whole list plus its index, so deferred i always pairs with
        // imgUrlsToProcess[i]; that pairing is what lets a false result be mapped back to its URL
        // below.
        for (i in 0 until imgUrlsToProcess.size) {
            val deferred = scope.async { DownloadImageCoroutine(this@restartDownload, imgUrlsToProcess, i).run() }
            imgUrlsToProcessDeferred.add(deferred)
            if (scope.isActive) {
                deferred.start()
            } else {
                // scope is no longer active: cancel every download created so far
                for (j in 0..i) {
                    imgUrlsToProcessDeferred[j].cancel()
                }
                return
            }
        }
        // Results are awaited in list order while the downloads run concurrently; a false result
        // marks that URL as missing.
        for (i in 0 until imgUrlsToProcessDeferred.size) {
            if (!scope.isActive) {
                // cancel the downloads that were not awaited yet
                for (j in i..imgUrlsToProcessDeferred.lastIndex) {
                    imgUrlsToProcessDeferred[j].cancel()
                }
                return
            }
            if (!imgUrlsToProcessDeferred[i].await()) {
                missingImgUrls.add(imgUrlsToProcess[i])
            }
        }
        val elapsedDownload = System.currentTimeMillis() - startTime
        if (!scope.isActive) return //CHECK CONTINUING
        println("GamesActivity -> restartDownloadingJob, download all the images, elapsed= $elapsedDownload ms, imagesCount= ${imgUrlsToProcess.size}, missingImgCount= ${missingImgUrls.size}")

        // The second pass reuses the first slots of imgUrlsToProcessDeferred, which stays in range
        // because missingImgUrls is never longer than imgUrlsToProcess.
        if (missingImgUrls.isNotEmpty()) { //WE DO HAVE MISSING IMAGES
            var missingImgCount = 0
            val startTime = System.currentTimeMillis()

            for (i in 0 until missingImgUrls.size) {
                val deferred = scope.async { DownloadMissingImageCoroutine(this@restartDownload, missingImgUrls, i).run() }
                imgUrlsToProcessDeferred[i] = deferred
                if (scope.isActive) {
                    deferred.start()
                } else {
                    for (j in 0..i) {
                        imgUrlsToProcessDeferred[j].cancel()
                    }
                    return
                }
            }
            for (i in 0 until missingImgUrls.size) {
                if (!scope.isActive) {
                    for (j in i..missingImgUrls.lastIndex) {
                        imgUrlsToProcessDeferred[j].cancel()
                    }
                    return
                }
                if (!imgUrlsToProcessDeferred[i].await()) {
                    missingImgCount++
                }
            }

            println("GamesActivity -> restartDownloadingJob, download missing images, elapsed= ${System.currentTimeMillis() - startTime} ms, missingImgCount= $missingImgCount")

            // Up to two images may stay missing. For example, 3 still failing gives
            // missingImgCount = 3 > 2 and the lesson fails, while 2 lets it continue to audio.
            if (missingImgCount > 2 && scope.isActive) {
                println("GamesActivity -> restartDownloadingJob, failed to load resources")
                apiResListener.onFailure(MyApp.instance?.getString(R.string.error_so_far_so_good)!!, null)
                return
            }
            if (!scope.isActive) return
        }

        if (!scope.isActive) return //CHECK CONTINUING

        /**
         * ====AUDIO BELOW===
         */
        val missingAudioUrls = mutableListOf<String>()
        missingAudioUrls.clear()
        val elapsedCheckAudioFiles = measureTimeMillis {
            // Because forEach and measureTimeMillis are inline, this return exits restartDownload
            // itself when the scope is inactive, not just the loop.
            audioUrlsToProcess.forEach { url -> if (!scope.isActive) return else if (!chekIfAudioIsSavedLocally(url)) missingAudioUrls.add(url) }
        }
        println("GamesActivity -> restartDownloadingJob, check audio files, elapsedCheckAudioFiles= $elapsedCheckAudioFiles ms, missingAudioUrls= ${urlsMissingAudios.size}")

        // gameIndex is reset to 0 before downloadAudiosForGames runs, and onAudioDownloaded is
        // called right after it returns.
        gameIndex = 0 //start from 0
        downloadAudiosForGames()
        onAudioDownloaded()
        return
    } catch (e: ApiException) {
        e.printStackTrace()
        apiResListener.onFailure(e.message ?: "", e)
    } catch (e: NoInternetException) {
        apiResListener.onFailure(e.message ?: "", e)
    } catch (e: IOException) {
        apiResListener.onFailure(e.message ?: "", e)
    }
}
