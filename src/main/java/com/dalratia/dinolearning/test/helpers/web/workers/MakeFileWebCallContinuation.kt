package com.dalratia.dinolearning.test.helpers.web.workers

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request

/**
 * Same as MakeWebCallContinuation, plus the fileName that FileWorker.makeWebCall needs.
 */
class MakeFileWebCallContinuation(private val worker: FileWorker, private val request: Request, private val fileName: String, private val launchedId: Long) {
    // coroutine body that performs the file worker's web call for the request
    suspend operator fun invoke(scope: CoroutineScope) {
        worker.makeWebCall(request, fileName, launchedId)
    }
}
