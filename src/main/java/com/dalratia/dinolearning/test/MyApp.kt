/*
 * Sets up process-wide state at startup: a static instance used by applicationContext(), the
 * purchases SDK configuration, DinoConfig startup, the DBHelper singleton, activity lifecycle
 * callbacks, a shared background-music player over a fixed song list, and Realm. The companion
 * fields are global, so applicationContext() throws before the instance exists, and
 * sharedAudioPlayer throws if read before onCreate has assigned it.
 */
package com.dalratia.dinolearning.test

import android.app.Application
import android.content.Context
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.helpers.SharedAudioPlayer
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import com.dalratia.dinolearning.core.config.DinoConfig

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    @Inject
    lateinit var dinoConfig: DinoConfig

    /**
     * Assigned at construction, so instance is non-null before onCreate runs.
     */
    init {
        instance = this
    }

    companion object {
        var instance: MyApp? = null

        fun applicationContext() : Context {
            return instance!!.applicationContext
        }

        val mFTActivityLifecycleCallbacks = FTActivityLifecycleCallbacks()

        lateinit var sharedAudioPlayer: SharedAudioPlayer
    }

    override fun onCreate() {
        // super.onCreate() must run first because the Hilt base class injects dinoConfig there,
        // and dinoConfig is used below.
        super.onCreate()

        Purchases.configure(
            PurchasesConfiguration.Builder(this, "goog_YOUR_REVENUECAT_API_KEY").build()
        )

        // Config
        dinoConfig.start()


        // DB
        DBHelper.getInstance(applicationContext)

        registerActivityLifecycleCallbacks(mFTActivityLifecycleCallbacks)

        val songs: ArrayList<String> = arrayListOf(
            "alphabet_song",
            "body_song",
            "clothes_song",
            "colors_song1",
            "colors_song2",
            "hello_song",
            "nature_song",
            "number_song",
            "what_song",
            "where_song"
        )
        sharedAudioPlayer = SharedAudioPlayer(songs, "main_bg_music", applicationContext, true)

        RealmHelper.init(this)
    }

    override fun onTerminate() {
        System.out.println("Application -> onTerminate")
        sharedAudioPlayer.recycle()
        super.onTerminate()
    }
}
