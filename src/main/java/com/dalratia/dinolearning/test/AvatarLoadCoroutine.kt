/*
 * Shows an animation in MainActivity's avatarGif view and starts playback. If avatarSrc is present
 * it is loaded as a URL, and if it is null the bundled avatar at index 0 is used. Any exception is
 * printed rather than thrown.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.helpers.AvatarUtils

fun avatarLoadCoroutine(avatarSrc: String?, mainActivity: MainActivity) {
    try {
        if (avatarSrc != null) {
            mainActivity.binding.avatarGif.apply {
                setAnimationFromUrl(avatarSrc)
                setFailureListener {
                    // Ignore errors
                }
            }
        } else {
            mainActivity.binding.avatarGif.apply {
                setAnimation(AvatarUtils.getAvatarRaw(0))
            }
        }
        mainActivity.binding.avatarGif.playAnimation()
    } catch (e: Exception) {
        println("MainActivity -> updateChildUI, Exception=$e")
    }
}
