/*
 * Marks a download as started: its stored record, if any, gets status STARTED and the content
 * length as total bytes, then the started state is published as work progress.
 */
package download.worker

import androidx.work.workDataOf
import com.ketch.internal.worker.DownloadWorker

internal suspend fun DownloadWorker.startDownload(downloadId: Int, contentLength: Long) {

    downloadInfoRepository.find(downloadId)?.let {
        downloadInfoRepository.update(
            it.copy(
                status = "STARTED",
                totalBytes = contentLength,
                lastModified = System.currentTimeMillis(),
            )
        )
    }
    setProgress(
        workDataOf(
            "key_state" to "started",
        )
    )
}
