/*
 * Reads the current student's profile from the server and caches three ids and an assignment count
 * in the app's private settings file. onResult itself calls no handler method. Its only output is
 * the SharedPreferences write, which apply() commits asynchronously. start sends nothing when
 * RequestHelper returns no request.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import android.content.Context
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.google.gson.GsonBuilder
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class CurrentStudentWorker(override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?) :
    BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, 0) {

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        val gson = GsonBuilder().create()
        val jsonObject = JSONObject(data)
        var incompleteAssignmentsCount = 0
        var currentStudentId = 0
        var currentClassroomId = 0
        // The three fields are read only when incompleteAssignments is present, and getInt throws
        // JSONException if id or classroomId is then missing. Without the key, all three stay 0.
        if (jsonObject.has("incompleteAssignments")) {
            incompleteAssignmentsCount = jsonObject.getInt("incompleteAssignments")
            currentStudentId = jsonObject.getInt("id")
            currentClassroomId = jsonObject.getInt("classroomId")
        }
        var currentClassroomObject: JSONObject? = null
        if (jsonObject.has("classroom")) {
            currentClassroomObject = jsonObject.getJSONObject("classroom")
        }
        var currentClassRoomSchoolId = 0
        // For example, {"incompleteAssignments":3,"id":7,"classroomId":2} with no classroom object
        // stores student 7, classroom 2, school 0 and count 3.
        if (currentClassroomObject != null && currentClassroomObject.has("schoolId")) currentClassRoomSchoolId = currentClassroomObject.getInt("schoolId")
        val sp =
            MyApp.applicationContext().getSharedPreferences(MyApp.applicationContext().getString(R.string.settings_name), Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt(MainActivity.CURRENT_STUDENT_ID, currentStudentId)
        editor.putInt(MainActivity.CURRENT_CLASSROOM_ID, currentClassroomId)
        editor.putInt(MainActivity.CURRENT_SCHOOL_ID, currentClassRoomSchoolId)
        editor.putInt(MainActivity.IN_COMPLETE_ASSIGNMENTS_COUNT, incompleteAssignmentsCount)
        editor.apply()
    }

    fun start() {
        val req = RequestHelper.getRequestCurrentStudent()
        if (req != null) super.start(req)
    }

    companion object {
        const val TAG = "CurrentStudentWorkerTag"
    }
}
