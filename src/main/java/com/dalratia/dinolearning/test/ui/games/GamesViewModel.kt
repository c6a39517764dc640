/*
 * Loads and prepares the game list for a lesson: every audio URL in tempGameResponse (question,
 * answers and localization contents) is checked against the "cache_table_sounds" cache, and
 * downloads are started for the missing ones. Once everything is cached, onFinishedDownloadingOk
 * trims the list, posts it to gamesResponseWithOutTranslation and asks for English translations.
 * onAudioDownloaded rechecks urlsMissingAudios and reports failure through apiResListener, so that
 * listener must be assigned before either download method runs. downloadImage turns a Glide
 * download-only request into a suspend call that returns true or false.
 */
package com.dalratia.dinolearning.test.ui.games

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey
import com.dalratia.dinolearning.test.helpers.LocalCacheHelper
import com.dalratia.dinolearning.test.helpers.LocalStorageHelper
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import okhttp3.Request
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class GamesViewModel @Inject constructor(val apiRepository: ApiRepository) : ViewModel() {

    lateinit var apiResListener: ApiResListener
    var dinosaurData: Dinosaur.DinosaurData? = null
    var startTagLessonId: Int = 0
    var gamesResponse: MutableLiveData<ArrayList<GameResponse>> = MutableLiveData()
    var gamesResponseWithOutTranslation: MutableLiveData<ArrayList<GameResponse>> = MutableLiveData()
    var gameIndex = -1

    /**
     * Working list that the download methods read; onFinishedDownloadingOk may replace it with a
     * shorter copy before posting it.
     */
    var tempGameResponse = ArrayList<GameResponse>()
    private val uniHandlersCachedSound: MutableList<OkHttpHelper.UniHandlerCachedFile>? =
        ArrayList()
    /**
     * Filled by downloadAudiosForGames with URLs that have no cached file, and read again by
     * onAudioDownloaded.
     */
    val urlsMissingAudios: MutableList<String> = ArrayList()


    fun chekIfAudioIsSavedLocally(audioUrl: String): Boolean {
        val urlAwsClean = audioUrl.substringBefore("?AWSAccessKey", audioUrl)
        val filePrefixCaching = "a_"
        val cacheFileName =
            filePrefixCaching + urlAwsClean.hashCode() + "_" + urlAwsClean.length

        val fileFromStorage = LocalStorageHelper.getFileFromStorage(cacheFileName)
        return fileFromStorage != null
    }

    fun downloadAudiosForGames() {
        System.out.println("GamesActivity -> downloadAudiosForGames")

        // An empty game list counts as a failed response, and nothing is downloaded.
        if (tempGameResponse.isEmpty()) {
            val messageError: String =
                MyApp.instance?.getString(R.string.response_error_message)!!
            apiResListener.onFailure(messageError, null)
        } else {

            val audioUrls = ArrayList<String>()

            // Duplicates are not removed, so a URL used by several games is checked, and possibly
            // queued, more than once.
            for (gameResponse in tempGameResponse) {
                val url = gameResponse.audioSrc
                if (url != null && url.isNotEmpty()) {
                    audioUrls.add(url)
                }
                for (answerData in gameResponse.answers) {
                    val answerUrl = answerData.audioSrc
                    if (answerUrl != null && answerUrl.isNotEmpty()) {
                        audioUrls.add(answerUrl)
                    }
                }

                val localization = gameResponse.localization
                if (localization != null && localization.localizationContents != null) {
                    for (content in localization!!.localizationContents!!) {
                        val audioSrc = content.audioSrc

                        if (audioSrc != null && audioSrc.isNotEmpty()) {
                            audioUrls.add(audioSrc!!)
                        }
                    }
                }
            }

            // find audios locally
            urlsMissingAudios.clear()
            for (audioUrl in audioUrls) {
                // Uses the same "?AWSAccessKey" marker and table as the download handlers below,
                // so lookups and stores match.
                val localFile = LocalCacheHelper.getFileFromCache(audioUrl, "?AWSAccessKey", "cache_table_sounds")
                if (localFile != null) {
                    // already cached
                } else {
                    urlsMissingAudios.add(audioUrl)
                }
            }

            // With nothing missing, the list is finished at once without any network request.
            if (urlsMissingAudios.isEmpty()) {
                System.out.println("GamesActivity -> downloadAudiosForGames -> ALL audios are cached - do not need to download")
                onFinishedDownloadingOk()

            } else {
                // download missing
                for (audioUrl in urlsMissingAudios) {
                    // One handler per missing URL is kept in uniHandlersCachedSound and executed
                    // right after it is added.
                    uniHandlersCachedSound?.add(
                        OkHttpHelper.UniHandlerCachedFile(
                        Request.Builder().url(audioUrl).build(),
                        0,
                        OkHttpHelper.getInstance()!!.client,
                        "cache_table_sounds",
                            "?AWSAccessKey",
                        "",
                        { }
                    )
                    )

                    // start the download that was just queued
                    val lastDownload = uniHandlersCachedSound?.lastOrNull()
                    lastDownload?.execute()
                }

                urlsMissingAudios.clear()
            }
        }
    }

    /**
     * Suspends until Glide's listener fires; the isActive checks keep a continuation that is
     * already resumed or cancelled from being resumed again.
     */
    suspend fun downloadImage(imageUrl: String) =
        suspendCancellableCoroutine<Boolean> { cont ->

            var glideRequestListener = object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    System.out.println("GamesActivity -> downloadImagesForGames, glide load FAILED, imageUrl= $imageUrl, e= $e")
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                    // Returning false lets Glide go on with its normal failure handling after this
                    // callback.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    System.out.println("GamesActivity -> downloadImagesForGames, glide loaded success, imageUrl= $imageUrl")
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                    return false
                }
            }

            // The non-null assertion throws if MyApp.instance is null.
            val context = MyApp.instance?.applicationContext!!
            com.bumptech.glide.Glide.with(context).downloadOnly()
                .load(GlideUrlCustomCacheKey(imageUrl))
                .listener(glideRequestListener)
                .submit()

            // invokeOnCancellation expects a (Throwable?) -> Unit, hence the unchecked cast of
            // ContinuationResumeWithFalse.
            @Suppress("UNCHECKED_CAST")
            cont.invokeOnCancellation(ContinuationResumeWithFalse(cont) as (Throwable?) -> Unit)
        }

    /**
     * restartDownload runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getLesson() {
        viewModelScope.launch { restartDownload(this) }
    }

    /**
     * Counts the entries of urlsMissingAudios still absent from the cache; e.g. with 3 URLs of
     * which 1 is still uncached, the count is 1 and onFailure is called instead of finishing.
     */
    fun onAudioDownloaded() {
        System.out.println("GamesActivity -> onAudioDownloaded")

        var missingAudioCount = 0
        for (url in urlsMissingAudios) {
            // check cache
            val file = LocalCacheHelper.getFileFromCache(url, "?AWSAccessKey", "cache_table_sounds")
            if (file != null) {
                // ready
            } else {
                System.out.println("GamesActivity -> onAudioDownloaded, missing url= $url")
                missingAudioCount++
            }
        }

        System.out.println("GamesActivity -> onAudioDownloaded, missingAudioCount= $missingAudioCount")

        if (missingAudioCount > 0) {
            val messageError: String =
                MyApp.instance?.getString(R.string.response_error_message)!!
            apiResListener.onFailure(messageError, null)
        } else {
            onFinishedDownloadingOk()
        }
    }

    private fun onFinishedDownloadingOk() {
        val items = ArrayList<GameResponse>()

        // Caps the list at 20 games: with 25 items, indices 0..19 are copied into a fresh list,
        // and 20 or fewer are posted unchanged.
        if (tempGameResponse.size > 20) {
            for (i in 0..19) {
                items.add(tempGameResponse[i])
            }

            tempGameResponse = ArrayList()
            tempGameResponse.addAll(items)
        }
        // postValue allows this to run off the main thread; the English translation request
        // follows.
        gamesResponseWithOutTranslation.postValue(tempGameResponse)
        getLessonsTranslation("en")
    }

    /**
     * Both loaders run in viewModelScope and receive this ViewModel.
     */
    fun getLessonsAvailableLocals() {
        viewModelScope.launch { LoadAvailableLocalesCoroutine(this@GamesViewModel).run() }
    }

    fun getLessonsTranslation(local: String) {
        viewModelScope.launch { LoadLessonTranslationsCoroutine(this@GamesViewModel, local).run() }
    }
}
