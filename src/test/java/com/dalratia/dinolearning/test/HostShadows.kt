package com.dalratia.dinolearning.test

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Process
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

// Two gaps of Robolectric as Android's host, filled for every test and for the start (both are
// registered in robolectric.properties): it grants no permission and plays no sound by itself.

/**
 * Android grants the install-time permissions an app's manifest asks for when it is installed
 * (INTERNET among them, which RevenueCat checks in MyApp.onCreate).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class InstallTimePermissions : ShadowContextImpl() {
    @RealObject
    private lateinit var context: Context

    @Implementation
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        val requested = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        } catch (_: PackageManager.NameNotFoundException) {
            null // not installed yet
        }
        return if (uid == Process.myUid() && requested.orEmpty().contains(permission)) PackageManager.PERMISSION_GRANTED
        else super.checkPermission(permission, pid, uid)
    }
}

/** The app's sounds (background music, answers) play as one-second clips. */
@Implements(MediaPlayer::class)
class PlayableMedia : ShadowMediaPlayer() {
    override fun setDataSource(dataSource: DataSource) {
        addMediaInfo(dataSource, MediaInfo(1000, 0))
        super.setDataSource(dataSource)
    }
}
