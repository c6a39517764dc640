/*
 * Creates a child on the server and stores the returned record locally. start sends a create
 * request built from the name, the optional age, the course and the optional avatar. onResult
 * turns the reply into a Child through Child.getChildOnCreated. It reports onDone only when that
 * Child carries an id, and onError otherwise.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.Request
import org.json.JSONException

class CreateChildWorker(override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?) :
    BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, 0) {

    private fun addChildToRealm(child: Child) {
        println("CreateChildWorker -> addChildToRealm")
        val realm = Realm.getDefaultInstance()
        try {
            // insertOrUpdate overwrites a stored Child with the same primary key instead of
            // failing on the duplicate.
            realm.executeTransaction { realm.insertOrUpdate(child) }
        } finally {
            realm.close()
        }
    }

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        val gson = GsonBuilder().create()
        val child = Child.getChildOnCreated(data)
        // A null Child and a Child without an id both count as failure, and nothing is written in
        // either case.
        if (child?.id != null) {
            addChildToRealm(child)
            if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onDone(tag)
        } else if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onError(tag)
    }

    fun start(childName: String, childAge: Int?, courseId: Int, avatarId: Int?) {
        println("CreateChildWorker -> start tag= $tag")
        super.start(RequestHelper.getRequestCreateChild(childName, childAge, courseId, avatarId))
    }

    companion object {
        val TAG = "CreateChildWorker"
    }
}
