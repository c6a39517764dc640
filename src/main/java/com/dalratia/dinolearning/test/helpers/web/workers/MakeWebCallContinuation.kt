package com.dalratia.dinolearning.test.helpers.web.workers

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request

/**
 * Holds the worker, request and launchedId so the web call can run later as a coroutine body.
 */
class MakeWebCallContinuation(private val worker: BaseWorker, private val request: Request, private val launchedId: Long) {
    // coroutine body that performs the worker's web call for the request
    suspend operator fun invoke(scope: CoroutineScope) {
        worker.makeWebCall(request, launchedId)
    }
}
