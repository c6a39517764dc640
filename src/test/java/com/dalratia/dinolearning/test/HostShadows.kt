package com.dalratia.dinolearning.test

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

// Test host only: two things a device does before the app's code runs, which Robolectric leaves to
// each test, while MyApp.onCreate runs before any test code. Registered in robolectric.properties.

/**
 * Android grants the install-time permissions that the manifest asks for (INTERNET,
 * ACCESS_NETWORK_STATE, ...; the app asks for no runtime permission). Robolectric denies every
 * permission that a test has not granted, and RevenueCat checks INTERNET in MyApp.onCreate.
 */
@Implements(className = "android.app.ContextImpl")
class InstallTimePermissions : ShadowContextImpl() {

    @RealObject
    private lateinit var context: Context

    @Implementation
    override fun checkCallingOrSelfPermission(permission: String): Int {
        val requested = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        return if (requested?.contains(permission) == true) PackageManager.PERMISSION_GRANTED
        else super.checkCallingOrSelfPermission(permission)
    }
}

/**
 * A device's player decodes the app's sound files; Robolectric's player plays only sources a test
 * has described. Sources nobody described play as one-second clips.
 */
@Implements(MediaPlayer::class)
class PlayableMedia : ShadowMediaPlayer() {

    override fun doSetDataSource(dataSource: DataSource) {
        if (getMediaInfo(dataSource) == null) addMediaInfo(dataSource, MediaInfo(1000, 0))
        super.doSetDataSource(dataSource)
    }
}
