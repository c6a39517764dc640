/*
 * Records a URL on the holder and starts loading a Lottie animation from it into the holder's
 * view. When the view reports a load failure, the listener only writes a debug log.
 */
package com.dalratia.dinolearning.test.adapters

import android.util.Log

fun AdapterYourDinosaurs.loadLottieFromUrlCoroutine(
    rawUrl: String,
    holder: AdapterYourDinosaurs.ViewHolder,
    stringUrl: String,
) {
    rawUrl.hashCode()
    rawUrl.length
    // The URL is stored before loading starts, so the holder keeps it even if the load call
    // throws.
    holder.jsonAnimationFile = stringUrl
    try {
        holder.lottieAV.setAnimationFromUrl(stringUrl)
        holder.lottieAV.setFailureListener { e ->
            Log.d("MainActivity3", "test")
        }
    } catch (e: Exception) {
    }
}
