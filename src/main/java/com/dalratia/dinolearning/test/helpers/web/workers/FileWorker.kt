/*
 * Downloads a URL on an IO coroutine, writes the response body to storage under a given file name
 * and reports the outcome to a callback handler. A generation counter, id, ties this together:
 * start, cancel and recycle each increment it under the lock. A download reports back only while
 * its captured id still matches, so superseded requests stay silent. When isCancelable is set, the
 * in-flight Call is also cancelled; recycle always cancels it and drops the client and handler.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import kotlinx.coroutines.Dispatchers
import com.dalratia.dinolearning.test.helpers.LocalStorageHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker.IBaseWorkerCallbackHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.system.measureTimeMillis

//This FileWorker is for processing file, like downloading files and writing them to the storage.
open class FileWorker(client : OkHttpClient?,
                      open var tag : String,
                      open var fileWorkerCallbackHandler : IBaseWorkerCallbackHandler?,
                      open var refreshDelay: Long,
                      val isCancelable : Boolean = false)
    : ICancelRecycle {
    var client : OkHttpClient? = client//can be nulled after recycled
    private var call : Call? = null
    private val lock = ReentrantLock()
    private var id = 0L // keep track of calls to web
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    var lastTimeDone = -1L
    /**
     * A call that is already superseded before it executes is cancelled if the worker is
     * cancelable or recycled; otherwise it runs with its callback suppressed. The body is written
     * before the id check, so a superseded download still reaches storage.
     */
    suspend fun makeWebCall(request: Request, fileName: String, launchedId: Long) {
        val elapsed = measureTimeMillis {
            // Inside the inline measureTimeMillis this return leaves makeWebCall entirely, so a
            // recycled worker neither starts a call nor logs the elapsed time.
            val localClient = client ?: return

            val localCall = localClient.newCall(request)
            try {
                lock.withLock {
                    if (id == launchedId)
                        // Storing the call lets a later cancel or recycle abort it while execute
                        // blocks.
                        call = localCall
                    else if (isCancelable || client == null)
                        localCall.cancel()
                }
                localCall.execute().use { response ->
                println("FileWorker -> makeWebCall,  response.isSuccessful= ${response.isSuccessful}")
                if (response.isSuccessful) {
                    val body = response.body
                    if(body != null)
                        LocalStorageHelper.writeToStorage(body, fileName)
                    lock.withLock {
                        if( id != launchedId )
                            return@measureTimeMillis
                    }
                    fileWorkerCallbackHandler?.onDone(tag, request)
                }
                else {
                    lock.withLock {
                        if( id != launchedId )
                            return@measureTimeMillis
                    }
                    fileWorkerCallbackHandler?.onError(tag, response.message)
                }
                }
            }
            catch(e : Exception) {
                // Errors from a call cancelled by cancel or recycle are expected and not reported.
                if(!localCall.isCanceled()) {
                    lock.withLock {
                        if( id != launchedId)
                            return@measureTimeMillis
                    }
                    fileWorkerCallbackHandler?.onError(tag, e.message)
                }
            }
        }
        println("FileWorker measureTimeMillis, elapsed= $elapsed ms")
    }




    override fun cancel() {
        lock.withLock {
            id++
            if (isCancelable)
                call?.cancel()
        }
    }

    /**
     * Example: refreshDelay 60000 and lastTimeDone ten seconds ago gives 60000 > 10000, so the
     * worker is fresh; a zero refreshDelay or the initial -1 always yields false.
     */
    fun isFresh(): Boolean =
        lastTimeDone >= 0 && refreshDelay != 0L && refreshDelay > System.currentTimeMillis() - lastTimeDone

    override fun recycle() {
        println("FileWorker -> recycle tag=$tag")
        lock.withLock {
            id++
            call?.cancel()
            client = null
            fileWorkerCallbackHandler = null
        }
    }

    fun start(stringURL: String, fileName: String) {
        lock.withLock {
            id++
            if (isCancelable)
                call?.cancel()

            try {
                val request = Request.Builder().url(stringURL).get().build()
                val requestId = id
                // requestId is copied while the lock is held, so the coroutine checks against the
                // generation this start created. A malformed URL makes Request.Builder throw, and
                // that is reported as an error.
                coroutineScope.launch {
                    makeWebCall(request, fileName, requestId)
                }
            } catch (e: Exception) {
                println("FileWorker -> start, ERROR in request, stringURL = $stringURL")
                fileWorkerCallbackHandler?.onError(tag, e.message)
            }
        }
    }
}
