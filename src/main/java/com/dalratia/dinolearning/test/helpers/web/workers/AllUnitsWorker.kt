/*
 * Requests every unit for a given child and course and hands the raw reply text to the callback
 * handler without parsing it. onResult stamps lastTimeDone and forwards the request along with the
 * data, so the handler can tell which call the reply belongs to.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import okhttp3.Request
import org.json.JSONException

class AllUnitsWorker(
    baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?,
    refreshDelay: Long = 0
) : BaseWorker(OkHttpHelper.getInstance()?.client, TAG, baseWorkerCallbackHandler, refreshDelay) {

    override var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler? = baseWorkerCallbackHandler

    override var refreshDelay: Long = refreshDelay

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        lastTimeDone = System.currentTimeMillis()
        // Unlike AchievementsWorker, this handler is called with the request as well as the body.
        baseWorkerCallbackHandler?.onDone(data!!, request)
    }

    fun start(childId: Int, courseId: Int){
        println("$TAG -> start tag= $tag")
        val request = RequestHelper.getRequestAllUnit(childId,courseId)
        start(request)
    }

    companion object{
        /**
         * The tag registered with the base worker is "UnitWorker", not the class name.
         */
        const val TAG = "UnitWorker"
    }

}
