/*
 * Records how a download ended after an exception and broadcasts the outcome to
 * NotificationReceiver. A CancellationException counts as a pause when the stored user action is
 * PAUSE: the record becomes PAUSED, the partial file is kept and a paused broadcast carries the
 * stored percentage. Any other cancellation marks the record CANCELLED, deletes the file and calls
 * the helper's j. Every other exception marks it FAILED with the exception's message and
 * broadcasts a failure. Each step looks the record up again by id, and a missing record skips that
 * step.
 */
package download.worker

import android.content.Context
import android.content.Intent
import com.ketch.internal.notification.NotificationReceiver
import com.ketch.internal.worker.DownloadWorker
import config.NotificationConfig
import util.deleteFile
import java.util.concurrent.CancellationException

internal suspend fun DownloadWorker.updateDownloadStatus(
    error: Exception,
    downloadId: Int,
    filePath: String,
    fileName: String
) {
    // Kotlin's coroutine CancellationException is a typealias of this JVM class, so coroutine
    // cancellation takes this branch.
    if (error is CancellationException) {
        // The cancellation came from a pause requested by the user
        if (downloadInfoRepository.find(downloadId)?.userAction == "PAUSE") {
            downloadInfoRepository.find(downloadId)?.let {
                downloadInfoRepository.update(
                    it.copy(
                        status = "PAUSED",
                        lastModified = System.currentTimeMillis(),
                    )
                )
            }
            // The percentage is rebuilt from the stored byte counts: 300 of 1200 bytes gives 25,
            // and a zero total gives 0.
            downloadInfoRepository.find(downloadId)?.let { download ->
                val totalBytes = download.totalBytes
                val progressPercentage = if (totalBytes != 0L) {
                    (download.downloadedBytes * 100 / totalBytes).toInt()
                } else {
                    0
                }
                // Nothing is broadcast without a notification helper; the extras are copied from
                // the helper's fields and config with casts, which throw if the types differ.
                notificationHelper?.let { helper ->
                    val context = helper.d as Context
                    val applicationContext = context.applicationContext
                    val intent = Intent(context, NotificationReceiver::class.java)
                    intent.putExtra("key_notification_channel_name", (helper.e as NotificationConfig).channelName)
                    intent.putExtra("key_notification_channel_importance", (helper.e as NotificationConfig).importance)
                    intent.putExtra("key_notification_channel_description", (helper.e as NotificationConfig).channelDescription)
                    intent.putExtra("key_small_notification_icon", (helper.e as NotificationConfig).smallIcon)
                    intent.putExtra("key_fileName", helper.a as String)
                    intent.putExtra("key_progress", progressPercentage)
                    intent.putExtra("key_request_id", helper.b)
                    intent.putExtra("key_notification_id", helper.c)
                    // The action string is what lets the receiver tell a pause from a failure.
                    intent.action = "ACTION_NOTIFICATION_PAUSED"
                    applicationContext.sendBroadcast(intent)
                }
            }
            // Returning here keeps the partial file and skips the cancel path, so the paused
            // download can continue from its bytes.
            return
        }
        downloadInfoRepository.find(downloadId)?.let {
            downloadInfoRepository.update(
                it.copy(
                    status = "CANCELLED",
                    lastModified = System.currentTimeMillis(),
                )
            )
        }
        // Only a cancellation that is not a pause removes the file.
        filePath.deleteFile(fileName)
        notificationHelper?.j()
        return
    }

    downloadInfoRepository.find(downloadId)?.let {
        // A null message is stored as an empty string, so failureReason is never null here.
        val errorMessage = error.message ?: ""
        downloadInfoRepository.update(
            it.copy(
                status = "FAILED",
                lastModified = System.currentTimeMillis(),
                failureReason = errorMessage,
            )
        )
    }
    downloadInfoRepository.find(downloadId)?.let { download ->
        val totalBytes = download.totalBytes
        // Same calculation as the pause branch, using the record as read after the FAILED update.
        val progressPercentage = if (totalBytes != 0L) {
            (download.downloadedBytes * 100 / totalBytes).toInt()
        } else {
            0
        }
        notificationHelper?.let { helper ->
            val context = helper.d as Context
            val applicationContext = context.applicationContext
            val intent = Intent(context, NotificationReceiver::class.java)
            intent.putExtra("key_notification_channel_name", (helper.e as NotificationConfig).channelName)
            intent.putExtra("key_notification_channel_importance", (helper.e as NotificationConfig).importance)
            intent.putExtra("key_notification_channel_description", (helper.e as NotificationConfig).channelDescription)
            intent.putExtra("key_small_notification_icon", (helper.e as NotificationConfig).smallIcon)
            intent.putExtra("key_fileName", helper.a as String)
            intent.putExtra("key_request_id", helper.b)
            intent.putExtra("key_notification_id", helper.c)
            intent.putExtra("key_progress", progressPercentage)
            intent.action = "ACTION_DOWNLOAD_FAILED"
            applicationContext.sendBroadcast(intent)
        }
    }
}
