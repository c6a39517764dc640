/*
 * Sends game reports as one request through the shared OkHttp client, then tells the callback
 * handler when the base worker hands back a result.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.data.api.models.request.GameReports
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import org.json.JSONException
import okhttp3.Request

class TestReportWorker(
    override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?,
    override var refreshDelay: Long = 0,
) : BaseWorker(OkHttpHelper.getInstance()?.client,
    TAG,
    baseWorkerCallbackHandler,
    refreshDelay) {

    companion object{
        const val TAG = "LessonCompleteWorker"
    }

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, requestTag: Request?) {
        // The base handling runs first, so onDone is reached only if it returns without throwing.
        super.onResult(code, data, requestTag)

        // With no handler set, no completion is signalled.
        this.baseWorkerCallbackHandler?.onDone(tag,requestTag)
    }

    fun start(gameReports: GameReports) {
        println("TestReportWorker -> start tag=")

        // RequestHelper builds the request, which goes to the inherited start overload.
        start(RequestHelper.getRequestTestReport(gameReports))
    }
}
