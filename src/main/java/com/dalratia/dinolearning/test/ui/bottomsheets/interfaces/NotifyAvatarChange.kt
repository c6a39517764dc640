/*
 * A callback contract for reporting a changed avatar choice, which may be null.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets.interfaces

import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponseItem

interface NotifyAvatarChange {
    fun notifyAvatarChanged(avatar: OwnedAvatarsResponseItem?)
}
