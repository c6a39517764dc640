/*
 * Registers a new account and makes the returned user the only data in Realm. The reply is read as
 * a User, and it counts as success only when both accessToken and refreshToken are present and
 * non-empty. On success the user is stored and onDone(tag) fires. Otherwise the same body is
 * reread as a ClientMessage, and its text, or an empty string, goes to onError.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.data.newApiGsons.ClientMessage
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.User
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.Request
import org.json.JSONException

class CreateUserWorker(override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?) :
    BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, 0) {

    companion object {
        val TAG = "CreateUserWorkerTag"
    }

    private fun addUserToRealm(user: User) {
        val realm = Realm.getDefaultInstance()
        try {
        realm.executeTransaction {
            // Wipes every object in the default Realm before the insert, in the same transaction,
            // so data from a previous account never sits beside the new user.
            realm.deleteAll()
            realm.insert(user)
        }
        } finally {
            realm.close()
        }
    }

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        val gson = GsonBuilder().create()
        val user = gson.fromJson(data, User::class.java)
        if (user == null || user.accessToken == null || user.accessToken!!.isEmpty() || user.refreshToken == null || user.refreshToken!!.isEmpty()) {
            val clientMessage = gson.fromJson(data, ClientMessage::class.java)?.clientMessage
            if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onError(tag, if (clientMessage != null) clientMessage else "")
        } else {
            addUserToRealm(user)
            if (baseWorkerCallbackHandler != null) baseWorkerCallbackHandler!!.onDone(tag)
        }
    }

    fun start(email: String, password: String) {
        super.start(RequestHelper.getRequestCreateUser(email, password))
    }
}
