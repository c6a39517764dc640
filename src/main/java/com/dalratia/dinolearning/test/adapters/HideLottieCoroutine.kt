/*
 * Hides the holder's Lottie view by setting it to GONE, but only while it is visible.
 */
package com.dalratia.dinolearning.test.adapters

import android.view.View
import androidx.core.view.isVisible

fun AdapterYourDinosaurs.hideLottieCoroutine(
    holder: AdapterYourDinosaurs.ViewHolder
){
    if(holder.lottieAV.isVisible) holder.lottieAV.visibility = View.GONE
}
