/*
 * Fetches the assignments for one school, classroom and student and passes the raw reply text to
 * the handler's onDone. It never sets lastTimeDone, uses a refresh delay of 0, and registers with
 * the base worker under a literal tag string rather than its TAG constant.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import okhttp3.Request
import org.json.JSONException

class AssignmentWorker(baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?) : BaseWorker(OkHttpHelper.getInstance()?.client, "LoginWorkerTag", baseWorkerCallbackHandler, 0) {

    override var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler? = baseWorkerCallbackHandler

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        baseWorkerCallbackHandler?.onDone(data!!)
    }

    fun start(schoolId: String, classroomId: String,studentId: String){
        val request = RequestHelper.getRequestAssignment(schoolId,classroomId,studentId)
        // If no request can be built, nothing is sent and the handler is never called.
        if(request != null) {
            start(request)
        }
    }

    companion object{
        const val TAG = "ClassroomLoginWorkedTag"
    }

}
