/*
 * Saves response bodies as files and finds them again, trying the app's internal files directory
 * first and then the Downloads folder of app-specific external storage. Every directory comes from
 * the activity held in MyApp's lifecycle callbacks, so each call needs a current activity or it
 * throws at the `!!`. Lookups treat a missing or zero-length file as absent. Writes compare free
 * space with the body's length, stream the body through Okio, and succeed only when a non-empty
 * file is left behind.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import com.dalratia.dinolearning.test.MyApp
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LocalStorageHelper {

    companion object {

        fun getFileFromStorage(filename: String): File? {

            println("LocalStorageHelper -> getFileFromStorage, file= $filename")
            // Internal storage wins, so when both locations hold the file the external copy is
            // never returned.
            getFileFromInternalStorage(filename)?.run {
                println("LocalStorageHelper -> getFileFromInternalStorage, file= $filename - OK")
                return this
            }

            return getFileFromExternalStorage(filename)
        }

        private fun getFileFromStorage(dir: File, filename: String): File? =
            File(dir, filename).run {
                // A zero-length file counts as not found, the same test the write methods use to
                // judge success.
                if (!this.exists() || length() <= 0) null else this
            }

        private fun getAvailableSpace(dir: File): Long {
            StatFs(dir.path).run {
                // Free bytes are free blocks times block size, for example 1000 blocks × 4096
                // bytes = 4,096,000 bytes.
                return availableBlocksLong * blockSizeLong
            }
        }

        fun getAvailableExternalCacheSize(): Long =
            getAvailableSpace(MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.externalCacheDir!!)

        @Throws(IOException::class)
        fun getAvailableInternalCacheSize(): Long {
            val cacheDir = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.cacheDir
            val storageManager = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!
                .getSystemService(Context.STORAGE_SERVICE) as StorageManager

            // This returns the cache quota of the volume that holds cacheDir, not its free space,
            // and it can throw IOException, hence the @Throws.
            return storageManager.getCacheQuotaBytes(
                storageManager.getUuidForPath(cacheDir))
        }

        fun getAvailableExternalStorageSize(): Long {
            val space = getAvailableSpace(MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!)
            println("LocalStorageHelper -> getAvailableExternalStorageSize, space= $space")
            return space
        }

        fun getAvailableInternalStorageSize(): Long {
            val space = getAvailableSpace(MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.filesDir)
            println("LocalStorageHelper -> getAvailableInternalStorageSize, space= $space")
            return space
        }

        private fun getFileFromExternalStorage(filename: String): File? {
            // External storage is read only when it is mounted.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                println("LocalStorageHelper -> getFileFromExternalStorage - exit -> Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED")
                return null
            }

            val dir = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // If the system has no external files directory, the elvis operator returns null from
            // the whole method.
            return getFileFromStorage(dir ?: return null, filename)
        }

        private fun getFileFromInternalStorage(filename: String): File? {
            val dir = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.filesDir
            return getFileFromStorage(dir, filename)
        }

        private fun writeToExternalStorage(body: ResponseBody, filename: String): Boolean {
            println("LocalStorageHelper -> writeToExternalStorage, file= $filename")

            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                println("LocalStorageHelper -> writeToExternalStorage - exit -> Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED")
                return false
            }

            val freeSpaceAmount = getAvailableExternalStorageSize()

            // OkHttp reports -1 when the length is unknown, so such a body always passes this
            // check.
            if (freeSpaceAmount >= body.contentLength()) {
                var file: File? = null

                try {
                    val dir = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!
                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    file = File(dir, filename)
                    // Opening and closing a stream creates the file, or empties an existing one,
                    // before any data arrives.
                    FileOutputStream(file).close()

                    val data = body.source()
                    val sink = file!!.sink().buffer()
                    // use closes the sink even when writeAll throws partway through the source.
                    sink.use { it.writeAll(data) }
                } catch (e: Exception) {
                    println("LocalStorageHelper -> writeToExternalStorage - EXCEPTION")
                    // Every exception is caught here and any partial file is deleted, so the check
                    // below returns false.
                    file?.delete()
                    e.printStackTrace()
                }

                // Success means the file exists and holds at least one byte.
                return file != null && file!!.exists() && file!!.length() > 0

            } else {
                println("LocalStorageHelper -> writeToExternalStorage - NOT ENOUGH FREE SPACE")
            }

            return false
        }

        private fun writeToInternalStorage(body: ResponseBody, filename: String): Boolean {
            println("LocalStorageHelper -> writeToInternalStorage, file= $filename")

            val freeSpaceAmount = getAvailableInternalStorageSize()

            if (freeSpaceAmount >= body.contentLength()) {
                var file: File? = null

                try {
                    // The internal path repeats the external one with filesDir and without the
                    // mount check.
                    val dir = MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.filesDir
                    file = File(dir, filename)
                    FileOutputStream(file).close()

                    val data = body.source()
                    val sink = file!!.sink().buffer()
                    sink.use { it.writeAll(data) }
                } catch (e: Exception) {
                    println("LocalStorageHelper -> writeToInternalStorage - EXCEPTION")
                    // Deleting the partial file lets the caller move on to external storage
                    // cleanly.
                    file?.delete()
                    e.printStackTrace()
                }

                return file != null && file!!.exists() && file!!.length() > 0

            } else {
                println("LocalStorageHelper -> writeToInternalStorage - NOT ENOUGH FREE SPACE")
            }

            return false
        }

        fun writeToStorage(body: ResponseBody, filename: String): Boolean {
            println("LocalStorageHelper -> writeToStorage, file= $filename")

            // The external attempt runs only after the internal write returns false.
            if (writeToInternalStorage(body, filename)) {
                println("LocalStorageHelper -> writeToInternalStorage, file= $filename, WRITTEN TO INTERNAL STORAGE")
                return true
            }

            if (writeToExternalStorage(body, filename)) {
                println("LocalStorageHelper -> writeToExternalStorage, file= $filename, WRITTEN TO EXTERNAL STORAGE")
                return true
            }

            return false
        }

        fun deleteFileFromStorages(filename: String) {
            println("LocalStorageHelper -> deleteFileFromStorages, file= $filename")

            // Lookups skip zero-length files, so an empty file is left in place in either
            // location.
            getFileFromInternalStorage(filename)?.run {
                this.delete()
            }

            getFileFromExternalStorage(filename)?.run {
                this.delete()
            }
        }

    }

}
