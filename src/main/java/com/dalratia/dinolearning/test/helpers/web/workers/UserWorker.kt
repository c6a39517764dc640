/*
 * Processes the user endpoint's response by parsing a user and its subscription list from the same
 * body, replacing the stored subscriptions in the default Realm, then copying changed profile
 * fields onto the single stored user. Success is reported to the callback handler only when the
 * parsed user has an id; otherwise onError is called, but the subscriptions have already been
 * replaced or cleared by then. start hands the user request to the inherited start.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import android.util.Log

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.User

import io.realm.Realm

import org.json.JSONException

import okhttp3.Request

class UserWorker(baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?, refreshDelay: Long = 0) :
    BaseWorker(OkHttpHelper.getInstance()?.client, TAG, baseWorkerCallbackHandler, refreshDelay) {


    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)

        val user = User.getUserOnUpdate(data)
        val subscriptions = ActualSubscriptions.getSubscriptions(data)
        // A null list wipes every stored subscription; an empty list also leaves none stored,
        // because updateSubscriptions deletes first and then skips the insert.
        if (subscriptions != null) {
            updateSubscriptions(subscriptions)
        } else {
            removeSubscriptions()
        }
        // A null user or one without an id counts as failure, and lastTimeDone is stamped only on
        // success.
        if (user?.id != null) {
            updateUserRealm(user)
            lastTimeDone = System.currentTimeMillis()
            baseWorkerCallbackHandler?.onDone(tag)
        } else {
            baseWorkerCallbackHandler?.onError(tag)
        }
        // Opens a separate Realm instance just to log the current subscription rows, then closes
        // it.
        val r = Realm.getDefaultInstance()
        Log.d("data=", "list=" + r.where(ActualSubscriptions::class.java).findAll())
        r.close()
    }


    private fun removeSubscriptions() {
        val r = Realm.getDefaultInstance()
        try {
            r.executeTransaction({ _: Realm ->

                r.where(ActualSubscriptions::class.java).findAll().deleteAllFromRealm()
            })
        } finally {
            r.close()
        }
    }

    /**
     * Delete and insert share one transaction, so readers never see old and new rows mixed; for
     * example, stored {A,B} with received {B,C} ends as {B,C}.
     */
    private fun updateSubscriptions(subscriptions: List<ActualSubscriptions>) {
        val r = Realm.getDefaultInstance()
        try {
            r.executeTransaction({ realm: Realm ->

                r.where(ActualSubscriptions::class.java).findAll().deleteAllFromRealm()
                // Store the received subscriptions in place of the deleted ones
                if (subscriptions.isNotEmpty()) {
                    realm.insertOrUpdate(subscriptions)
                }
            })
        } finally {
            r.close()
        }
    }


    private fun updateUserRealm(user: User) {
        println("UserWorker -> updateUserRealm, user= $user")
        val realm = Realm.getDefaultInstance()
        // Only the first stored User is updated; if none exists, the received user is not inserted
        // and nothing changes.
        val u = realm.where(User::class.java).findFirst() as User?
        if (u != null) {
            // Copy the changed fields of the received user onto the stored one
            realm.executeTransaction({ _: Realm ->
                if (u.firstName != user.firstName) {
                    u.firstName = user.firstName
                }
                if (u.lastName != user.lastName) {
                    u.lastName = user.lastName
                }
                if (u.email != user.email) {
                    u.email = user.email
                }
                if (u.pin != user.pin) {
                    u.pin = user.pin
                }
                if (u.avatarId != user.avatarId) {
                    u.avatarId = user.avatarId
                }
                if (u.role != user.role) {
                    u.role = user.role
                }
                // Unlike the fields above, studentCode and classroomId are overwritten only when
                // the received value is non-empty or non-zero, so an empty code or classroomId 0
                // keeps the stored value.
                if (!user.studentCode.isNullOrEmpty()) {
                    u.studentCode = user.studentCode
                }
                if (user.classroomId != 0) {
                    u.classroomId = user.classroomId
                }
            })
        }
        realm.close()
    }


    fun start() {
        println("UserWorker -> start tag= $tag")
        start(RequestHelper.getRequestUser())
    }



    /**
     * These overrides of the base properties are assigned in init from the same constructor
     * arguments that are passed to BaseWorker.
     */
    override var baseWorkerCallbackHandler:BaseWorker.IBaseWorkerCallbackHandler?
    override var refreshDelay:Long


    init{
        this.refreshDelay = refreshDelay
        this.baseWorkerCallbackHandler = baseWorkerCallbackHandler
    }


    companion object {

        /**
         * Passed to the BaseWorker constructor.
         */
        const val TAG = "UserWorker"
    }
}
