/*
 * Reports a running download's progress by turning its byte counts into a whole percentage and
 * saving the record only when that percentage differs from lastProgressPercentage. The caller
 * keeps that ref between calls. Work progress is published on every call, and a foreground
 * notification is set when the helper's l returns one.
 */
package download.worker

import androidx.work.workDataOf
import com.ketch.internal.worker.DownloadWorker
import kotlin.jvm.internal.Ref

internal suspend fun DownloadWorker.reportProgress(
    downloadId: Int,
    downloadedBytes: Long,
    totalBytes: Long,
    bytesPerSecondSpeed: Float,
    lastProgressPercentage: Ref.IntRef
) {

    // Integer division truncates, so 512 of 2048 bytes gives 25; a zero total gives 0 instead of
    // dividing by zero.
    val progressPercentage = if (totalBytes != 0L) {
        (((100 * downloadedBytes) / totalBytes).toInt())
    } else {
        0
    }
    // Only store the download when the percentage changed
    if (lastProgressPercentage.element != progressPercentage) {
        lastProgressPercentage.element = progressPercentage
        downloadInfoRepository.find(downloadId)?.let {
            downloadInfoRepository.update(
                it.copy(
                    status = "PROGRESS",
                    downloadedBytes = downloadedBytes,
                    speed = bytesPerSecondSpeed,
                    lastModified = System.currentTimeMillis(),
                )
            )
        }
    }
    setProgress(
        workDataOf(
            "key_state" to "progress",
            "key_progress" to progressPercentage
        )
    )

    notificationHelper?.l(
        bytesPerSecondSpeed,
        progressPercentage,
        totalBytes,
        true,
    )?.let { setForeground(it) }
}
