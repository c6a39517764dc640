/*
 * Fetches the full course list and mirrors it into the default Realm. start hands the all-courses
 * request to BaseWorker, and onResult reads the reply body as a JSON array of courses. A non-empty
 * array is upserted and stamps lastTimeDone. Every outcome ends with onDone(tag), including an
 * empty or unparsable body, so callers cannot tell failure from success through the callback.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.Course
import com.google.gson.GsonBuilder
import io.realm.ImportFlag
import io.realm.Realm
import okhttp3.Request
import org.json.JSONException

class CoursesDataWorker constructor(
    override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?,
    override var refreshDelay: Long = 0
) : BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, refreshDelay) {

    /**
     * Opens its own Realm instance and closes it in finally even if the transaction throws.
     * CHECK_SAME_VALUES_BEFORE_SET writes only fields whose values differ, so unchanged courses
     * are left as they are.
     */
    private fun updateCoursesToRealm(courses: Array<Course>) {
        println("CoursesDataWorker -> updateCoursesToRealm tag= $tag")
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realm.copyToRealmOrUpdate(courses.toList(), ImportFlag.CHECK_SAME_VALUES_BEFORE_SET) }
        } finally {
            realm.close()
        }
    }

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        val gson = GsonBuilder().create()
        try {
            val courses = gson.fromJson(data, Array<Course>::class.java)
            if (courses == null || courses.isEmpty()) {
                println("CoursesDataWorker -> onResult, ERROR: courses is null or empty")
                if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onDone(tag)
            } else {
                updateCoursesToRealm(courses)
                // Set only after a successful write, so an empty or failed fetch keeps the
                // previous timestamp.
                lastTimeDone = System.currentTimeMillis()
                if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onDone(tag)
                return
            }
        } catch (err: Exception) {
            println("CoursesDataWorker -> onResult, ERROR: ${err.message}")
            if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onDone(tag)
        }
    }

    fun start() {
        println("CoursesDataWorker -> start tag= $tag")
        super.start(RequestHelper.getRequestAllCoursesData())
    }

    companion object {
        const val TAG = "CoursesDataWorker"
    }
}
