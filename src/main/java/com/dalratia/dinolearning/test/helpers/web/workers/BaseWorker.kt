/*
 * Runs one OkHttp request at a time on an IO coroutine and passes the outcome to overridable hooks
 * and to a callback handler. start, cancel and recycle each raise a generation id under a lock and
 * cancel the current Call. makeWebCall keeps the id it was launched with and drops any response or
 * exception once that id is no longer current. Replies with 200 or 201 go to onResult, and other
 * codes become onError calls. lastTimeDone and refreshDelay let isFresh tell callers whether a new
 * fetch can be skipped.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.data.newApiGsons.ClientMessage
import com.google.gson.GsonBuilder
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Worker to handle async web calls
 */
open class BaseWorker(open var client: OkHttpClient?,
                      open var tag: String,
                      open var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler?,
                      open var refreshDelay: Long): ICancelRecycle {
  /**
   * This is the Call for the current generation, and start, cancel and recycle cancel it while
   * holding the lock.
   */
  private var call: Call? = null
  private val lock = ReentrantLock()

  // Incremented on every start, cancel and recycle so that results of earlier calls are dropped
  private var id: Long = 0

  /**
   * Holds epoch millis of the last completed result, with -1 meaning none yet, and isFresh reads
   * it.
   */
  var lastTimeDone: Long = -1
  private val coroutineScope = CoroutineScope(Dispatchers.IO)

  enum class ErrorAction {
    NONE,
    LOGIN,
    FAILED_TO_REFRESH_TOKEN,
    ACCESSTOKEN_IS_NULL,
    CHILD_ID_IS_NULL,
    COURSE_ID_IS_NULL
  }

  interface IBaseWorkerCallbackHandler {
    fun onDone(tag: String, request: Request? = null)
    fun onError(tag: String, error: String? = "", action: ErrorAction = ErrorAction.NONE)
  }

  open fun onResult(code: Int, data: String?, request: Request?) {
    println("BaseWorker -> onResult tag=$tag, code= $code")
  }

  open fun onException(e: Exception) {
    e.printStackTrace()
    println("BaseWorker -> onException tag=${tag}, Exception= $e, message= ${e.message}")
    baseWorkerCallbackHandler?.onError(tag, e.localizedMessage)
  }

  override fun cancel() {
    lock.withLock {
      id++
      if (call != null) {
        call!!.cancel()
      }
    }
  }

  override fun recycle() {
    println("BaseWorker -> recycle tag=$tag")
    lock.withLock {
      id++
      if (call != null) {
        call!!.cancel()
      }
      client = null
      baseWorkerCallbackHandler = null
    }
  }

  suspend fun makeWebCall(request: Request, launchedId: Long) {
    val t = System.currentTimeMillis()
    val currentClient = client
    if (currentClient != null) {
      val webCall = currentClient.newCall(request)
      try {
        // Storing the Call and checking the id under one lock means a cancel that ran between
        // launch and this point makes the new call cancel itself, so no untracked request keeps
        // running.
        lock.withLock { if (id == launchedId) call = webCall else webCall.cancel() }
        webCall.execute().use { response ->
        println("BaseWorker -> makeWebCall,  response.isSuccessful= ${response.isSuccessful}")
        // The id is checked again after the blocking execute, and if start, cancel or recycle ran
        // meanwhile the response reaches no hook.
        if (lock.withLock { id == launchedId }) {
          val code = response.code
          val body = response.body
          when (code) {
            200, 201 -> {
              onResult(code, body?.string(), request)
            }
            401 -> {
              baseWorkerCallbackHandler?.onError(tag, "", ErrorAction.FAILED_TO_REFRESH_TOKEN)
            }
            else -> {
              // For other codes the body is read as ClientMessage JSON and its clientMessage text
              // is passed on, or an empty string when that text is null.
              val gson = GsonBuilder().create()
              val errorResponse = gson.fromJson(body?.string(), ClientMessage::class.java)
              val message = errorResponse.clientMessage
              baseWorkerCallbackHandler?.onError(tag, message ?: "")
            }
          }
        }
        }
      } catch (e: Exception) {
        // Exceptions from a cancelled or superseded call are dropped, so a cancellation never
        // reaches onException.
        if (!webCall.isCanceled() && lock.withLock { id == launchedId }) {
          onException(e)
        }
      }
      val elapsed = System.currentTimeMillis() - t
      println("BaseWorker measureTimeMillis, elapsed= $elapsed ms")
    }
  }

  fun start(request: Request?) {
    lock.withLock {
      id++
      if (call != null) {
        call!!.cancel()
      }
      if (request != null) {
        // The id is copied while the lock is still held, so the coroutine compares against the
        // generation it was started for.
        val launchedId = id
        coroutineScope.launch { makeWebCall(request, launchedId) }
      } else {
        baseWorkerCallbackHandler?.onError(tag, "error in request $tag")
      }
    }
  }

  fun isFresh(): Boolean {
    // A refreshDelay of 0 means never fresh. For example, with refreshDelay=60000 and lastTimeDone
    // 30000 ms ago, 60000 > 30000 gives fresh, and at 60000 ms it is stale.
    return lastTimeDone >= 0 && refreshDelay != 0L && (refreshDelay > System.currentTimeMillis() - lastTimeDone)
  }

}
