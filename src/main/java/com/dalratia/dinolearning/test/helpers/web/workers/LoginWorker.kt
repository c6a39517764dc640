/*
 * Logs a user in and keeps that single user in the default Realm. start asks RequestHelper for a
 * login request and passes it to the inherited start; when no request is returned, nothing
 * happens. onResult reads the response as a User and accepts it only when both accessToken and
 * refreshToken are non-empty. Otherwise it reports the server's clientMessage text.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.data.newApiGsons.ClientMessage
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker.IBaseWorkerCallbackHandler
import com.dalratia.dinolearning.test.realm.models.User
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.realm.Realm
import okhttp3.Request

class LoginWorker(
    override var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler?)
    :
    BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, 0L)
{
    companion object {
        const val TAG = "LoginWorkerTag"
    }

    private fun addUserToRealm(userDataFromWeb: User) {
        val r = Realm.getDefaultInstance()
        try {
        r.executeTransaction {
            // deleteAll clears every object of every model in this Realm, not only users, before
            // the new user is inserted.
            r.deleteAll()//empty before writing only one user whom logged in
            r.insert(userDataFromWeb)
        }
        } finally {
            r.close()
        }
    }

    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        val gson = GsonBuilder().create()
        val userDataFromWeb = try { gson.fromJson(data, User::class.java) } catch (e: JsonParseException) { null }
        if (userDataFromWeb != null && !userDataFromWeb.accessToken.isNullOrEmpty() && !userDataFromWeb.refreshToken.isNullOrEmpty()) {//check if it's valid
            addUserToRealm(userDataFromWeb)
            baseWorkerCallbackHandler?.onDone(tag)
        }
        else { //User tokens shouldn't be empty in log in response
            // Falls back to an empty message when the body is null, unparsable or has no
            // clientMessage.
            val clientMessage = try { gson.fromJson(data, ClientMessage::class.java)?.clientMessage } catch (e: JsonParseException) { null }
            baseWorkerCallbackHandler?.onError(tag, clientMessage ?: "")
        }
    }


    fun start(email: String, password: String) {
        RequestHelper.getRequestLogin(email, password)?.let { r ->
            start(r)
        }
    }
}
