/*
 * Loads a Lottie animation into the holder's view from a JSON file, then shows the view again if
 * it was GONE.
 */
package com.dalratia.dinolearning.test.adapters

import android.view.View
import java.io.File
import java.io.FileInputStream

fun AdapterYourDinosaurs.loadLottieFromFileCoroutine(
    jsonFile: File,
    holder: AdapterYourDinosaurs.ViewHolder
){
    val inputStream = FileInputStream(jsonFile)
    holder.lottieAV.setAnimation(inputStream, null)
    if(holder.lottieAV.visibility == View.GONE) holder.lottieAV.visibility = View.VISIBLE
}
