package com.dalratia.dinolearning.test.helpers

import java.io.File
import okhttp3.ResponseBody

class LocalCacheHelper {
    companion object {
        /***
         * get cache from local device
         * @param urlRawKey it can start with http or https, end with ? or not
         * @param beforeDivider if given, only the part of urlRawKey before it is used as the key;
         * if you don't send that value or send null as beforeDivider,
         * function will use whole raw urlRawKey
         */
        fun getFileFromCache(
            urlRawKey: String,
            beforeDivider: String? = null,
            cacheTableName: String,
        ): File? {
            println("LocalCacheHelper -> getFileFromCache, urlRawKey= $urlRawKey")
            val filteredUrl = if (beforeDivider != null) {
                urlRawKey.substringBefore(beforeDivider)
            } else {
                urlRawKey
            }
            try {
                // Any exception from the lookup or the file read gives null, the same as a miss.
                val fileCache =
                    DBHelper.getInstance().getCache(filteredUrl, cacheTableName)
                fileCache?.let {
                    // The file name is the table name plus the row id, e.g. table "audio" with id
                    // 7 gives "audio_7". This must match writeFileToCache.
                    return LocalStorageHelper.getFileFromStorage("${cacheTableName}_${fileCache.id}")
                }

            } catch (e: Exception) {
                return null
            }
            return null
        }

        /***
         * write a file into local storage and create cache db
         * @param urlRawKey it can start with http or https, end with ? or not
         * @param beforeDivider if given, only the part of urlRawKey before it is used as the key;
         * if you don't send that value or send null as beforeDivider,
         * function will use whole raw urlRawKey
         */
        fun writeFileToCache(
            body: ResponseBody,
            urlRawKey: String,
            beforeDivider: String? = null,
            cacheTableName: String,
        ): Boolean {
            // Unlike in getFileFromCache, exceptions here are not caught and reach the caller.
            val filteredUrl = if (beforeDivider != null) {
                urlRawKey.substringBefore(beforeDivider)
            } else {
                urlRawKey
            }
            // The row is created first so its id can be read back and used as the file name.
            DBHelper.getInstance().pushCache(filteredUrl, 0, "", cacheTableName)
            val fileCache = DBHelper.getInstance().getCache(filteredUrl, cacheTableName)
            return if (fileCache == null) {
                false
            } else {
                val storageWriteResult =
                    LocalStorageHelper.writeToStorage(body, "${cacheTableName}_${fileCache.id}")
                if (!storageWriteResult) {
                    // Removes the row so a later lookup does not find an entry that has no file.
                    DBHelper.getInstance().deleteCache(filteredUrl, cacheTableName)
                }
                storageWriteResult
            }
        }
    }

}
