/*
 * Turns a numeric avatar id into a raw resource id, with one fixed fallback.
 */
package com.dalratia.dinolearning.test.helpers

import com.dalratia.dinolearning.R

object AvatarUtils {

    fun getAvatarRaw(id: Int = 0): Int {
        val resId: Int

        // Id 5, negative ids and ids above 15 are not listed. They fall through to else and get
        // the same resource as id 0, which is also the default argument.
        when (id) {
            0 -> resId = R.raw.avatar_aspinosaurus
            1-> resId = R.raw.avatar_baby
            2-> resId = R.raw.avatar_beautifulbaby
            3-> resId = R.raw.avatar_crocodile
            4-> resId = R.raw.avatar_dimetrodon
            6-> resId = R.raw.avatar_dinoowl
            7-> resId = R.raw.avatar_eoraptor
            8-> resId = R.raw.avatar_goodbaby
            9-> resId = R.raw.avatar_goodbabymale
            10-> resId = R.raw.avatar_panda
            11-> resId = R.raw.avatar_pinkbaby
            12-> resId = R.raw.avatar_12
            13-> resId = R.raw.avatar_stegosaurus
            14-> resId = R.raw.avatar_trex
            15-> resId = R.raw.avatar_owl

            else -> {
                resId = R.raw.avatar_aspinosaurus
            }
        }

        return resId
    }
}
