/*
 * Plays one randomly picked raw audio resource from a list through a single MediaPlayer, and keeps
 * its enabled flag and volume in SharedPreferences under keys built from prefKey. Public methods
 * take audioPlayerLock before touching the player or its flags. The prepared and completion
 * listeners take the lock as well, because they fire later, after prepareAsync or at track end.
 * play() and enable() create and prepare a player when none exists, and the prepared listener
 * starts it only if shouldPlay and enabled still hold. recycle() tears the player down, so the
 * next play() builds a fresh one.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import com.dalratia.dinolearning.test.R
import java.util.concurrent.locks.ReentrantLock

class SharedAudioPlayer(
    private var fileNames: ArrayList<String>,
    var prefKey: String,
    context: Context,
    isLooping: Boolean
) {
    private var audioPlayer: MediaPlayer? = null
    private val audioPlayerLock = ReentrantLock()
    private var audioPlayerPrepared = false
    private var shouldPlay = false
    /**
     * Multiplier applied on top of volume, so the player's gain is volume * volumeCorrection, e.g.
     * 0.75 * 0.5 = 0.375 on both channels.
     */
    var volumeCorrection = 1.0f
        set(value) {
            audioPlayerLock.lock()
            field = value
            audioPlayer?.setVolume(volume * value, volume * value)
            audioPlayerLock.unlock()
        }
    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
    /**
     * With nothing stored, enabled defaults to true and volume to 0.75.
     */
    var enabled = sharedPref.getBoolean("${prefKey}_enabled", true)
    var volume = sharedPref.getFloat("${prefKey}_volume", 0.75f)
    /**
     * Picks a random index into fileNames; an empty list makes the range empty and random() throws
     * NoSuchElementException.
     */
    private var selectedIndex = (0..<fileNames.size).random()
    /**
     * Set to 2 wherever start() is called, 1 on pause() and 0 after stop or reset, so it records
     * whether the prepared player is playing, paused or stopped.
     */
    private var state = 0

    /**
     * Begins preparing the first track at construction, but only when the stored enabled flag is
     * true; sound waits until play() sets shouldPlay.
     */
    init {
        val fileName = fileNames[selectedIndex]
        setDataSource(context, fileName)
    }

    /**
     * Does the same as setVolume_ and also persists the volume; apply() writes asynchronously.
     */
    fun saveVolume(volume: Float) {
        audioPlayerLock.lock()
        this.volume = volume
        audioPlayer?.setVolume(volume * volumeCorrection, volume * volumeCorrection)
        val editor = sharedPref.edit()
        editor.putFloat("${prefKey}_volume", volume)
        editor.apply()
        audioPlayerLock.unlock()
    }

    fun setVolume_(volume: Float) {
        audioPlayerLock.lock()
        this.volume = volume
        audioPlayer?.setVolume(volume * volumeCorrection, volume * volumeCorrection)
        audioPlayerLock.unlock()
    }

    /**
     * Persists the flag. When playback was requested, it resumes a prepared player or builds one
     * if none exists. Otherwise it only pauses a playing player, which stays prepared for a later
     * enable.
     */
    fun enable(context: Context, enabled: Boolean) {
        audioPlayerLock.lock()
        this.enabled = enabled
        if (shouldPlay && enabled) {
            // A player that is still preparing is started by its prepared listener, so only a
            // missing player needs a new data source here.
            if (!audioPlayerPrepared || state == 2) {
                if (audioPlayer == null) {
                    selectedIndex = (0..<fileNames.size).random()
                    val fileName = fileNames[selectedIndex]
                    setDataSourceUnlocked(context, fileName)
                }
            } else {
                state = 2
                audioPlayer?.start()
                audioPlayer?.setVolume(volume * volumeCorrection, volume * volumeCorrection)
            }
        } else {
            if (audioPlayerPrepared && state == 2) {
                state = 1
                audioPlayer?.pause()
            }
        }
        val editor = sharedPref.edit()
        editor.putBoolean("${prefKey}_enabled", enabled)
        editor.apply()
        audioPlayerLock.unlock()
    }

    /**
     * Marks playback as wanted even when disabled or still preparing, so the prepared listener or
     * a later enable(true) can start it.
     */
    fun play(context: Context) {
        audioPlayerLock.lock()
        shouldPlay = true
        if (audioPlayerPrepared && state != 2 && enabled) {
            state = 2
            audioPlayer?.start()
            audioPlayer?.setVolume(volume * volumeCorrection, volume * volumeCorrection)
        } else if (audioPlayer == null) {
            selectedIndex = (0..<fileNames.size).random()
            val fileName = fileNames[selectedIndex]
            setDataSourceUnlocked(context, fileName)
        }
        audioPlayerLock.unlock()
    }

    /**
     * Clearing shouldPlay also keeps a player that is still preparing from starting once it is
     * ready.
     */
    fun pause() {
        audioPlayerLock.lock()
        shouldPlay = false
        if (audioPlayerPrepared && state == 2) {
            state = 1
            audioPlayer?.pause()
        }
        audioPlayerLock.unlock()
    }

    /**
     * Leaves audioPlayer null, so sound returns only after play(), which chooses a new random
     * track.
     */
    fun recycle() {
        audioPlayerLock.lock()
        shouldPlay = false
        if (audioPlayerPrepared && state != 0) {
            state = 0
            audioPlayer?.stop()
        }
        audioPlayer?.reset()
        audioPlayer?.release()
        audioPlayer = null
        audioPlayerPrepared = false
        audioPlayerLock.unlock()
    }

    /**
     * Ducks playback to a fixed gain of 0.05 without changing the stored volume; adjustHighVolume
     * restores volume * volumeCorrection.
     */
    fun adjustLowerVolume() {
        if (shouldPlay && enabled && audioPlayer?.isPlaying!!) {
            audioPlayerLock.lock()
            volume = volume
            audioPlayer?.setVolume((0.05).toFloat(), (0.05).toFloat())
            audioPlayerLock.unlock()
        }
    }

    fun adjustHighVolume() {
        if (shouldPlay && enabled && audioPlayer?.isPlaying!!) {
            audioPlayerLock.lock()
            volume = volume
            audioPlayer?.setVolume(volume * volumeCorrection, volume * volumeCorrection)
            audioPlayerLock.unlock()
        }
    }

    /**
     * Does nothing when disabled. With no player it creates one. If a player exists and fileName
     * equals the selected file it returns early; otherwise it resets the player and loads the new
     * file. audioPlayerPrepared stays false until the prepared listener runs.
     */
    fun setDataSource(context: Context, fileName: String) {
        if (enabled) {
            audioPlayerLock.lock()
            if (audioPlayer == null) {
                audioPlayer = MediaPlayer()
            } else if (fileName == fileNames[selectedIndex]) {
                audioPlayerLock.unlock()
                return
            } else {
                audioPlayer?.reset()
                audioPlayerPrepared = false
                state = 0
            }
            audioPlayer?.apply {
                setOnPreparedListener {
                    audioPlayerLock.lock()
                    audioPlayerPrepared = true
                    if (shouldPlay && enabled) {
                        state = 2
                        start()
                        setVolume(volume * volumeCorrection, volume * volumeCorrection)
                    }
                    audioPlayerLock.unlock()
                }
                // When a track ends, drop the player and start another randomly chosen one
                setOnCompletionListener {
                    audioPlayerLock.lock()
                    release()
                    audioPlayer = null
                    audioPlayerPrepared = false
                    state = 0
                    audioPlayerLock.unlock()
                    // audioPlayer is now null, so play() takes its branch that picks a new random
                    // index and prepares that file.
                    play(context)
                }
                setDataSource(context, Uri.parse("android.resource://${context.packageName}/raw/$fileName"))
                prepareAsync()
            }
            audioPlayerLock.unlock()
        } else {
            audioPlayerLock.lock()
            audioPlayerLock.unlock()
        }
    }

    // Same as setDataSource, for callers that already hold audioPlayerLock
    fun setDataSourceUnlocked(context: Context, fileName: String) {
        if (enabled) {
            if (audioPlayer == null) {
                audioPlayer = MediaPlayer()
            } else if (fileName == fileNames[selectedIndex]) {
                return
            } else {
                audioPlayer?.reset()
                audioPlayerPrepared = false
                state = 0
            }
            audioPlayer?.apply {
                // The listeners here take the lock themselves, because they fire outside the
                // caller's locked section.
                setOnPreparedListener {
                    audioPlayerLock.lock()
                    audioPlayerPrepared = true
                    if (shouldPlay && enabled) {
                        state = 2
                        start()
                        setVolume(volume * volumeCorrection, volume * volumeCorrection)
                    }
                    audioPlayerLock.unlock()
                }
                setOnCompletionListener {
                    audioPlayerLock.lock()
                    release()
                    audioPlayer = null
                    audioPlayerPrepared = false
                    state = 0
                    audioPlayerLock.unlock()
                    play(context)
                }
                setDataSource(context, Uri.parse("android.resource://${context.packageName}/raw/$fileName"))
                isLooping = isLooping
                prepareAsync()
            }
        }
    }
}
