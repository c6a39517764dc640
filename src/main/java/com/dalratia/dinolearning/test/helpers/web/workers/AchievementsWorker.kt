/*
 * Fetches a child's achievements through the inherited worker, parses the JSON reply and merges it
 * into the local Realm database, then reports to the callback handler. start(childId) builds the
 * request and passes it to the inherited start; the reply comes back through onResult, which
 * parses it, calls updateAchievementsRealm, stamps lastTimeDone and then calls onDone. A null or
 * empty array, or any exception while parsing or storing, goes to onError instead, and
 * lastTimeDone is left unchanged. All database writes for one reply happen inside one transaction
 * on the default Realm.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.Achievement
import com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted
import com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.Request
import org.json.JSONException

class AchievementsWorker(baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?, refreshDelay: Long = 0) : BaseWorker(OkHttpHelper.getInstance()?.client, TAG, baseWorkerCallbackHandler, refreshDelay) {

    override var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler? = baseWorkerCallbackHandler

    override var refreshDelay: Long = refreshDelay

    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)
        // onResult does not look at the status code itself; whether the call succeeded is judged
        // only by what the body parses to.
        val gson = GsonBuilder().create()
        try {
            // Gson returns null for a null body, which falls into the error branch below;
            // malformed JSON throws and is caught at the end.
            val achievements = gson.fromJson(data, Array<Achievement.AchievementData>::class.java)
            when{
                // A reply of "[]" counts as an error and is reported with the tag only, without a
                // message.
                achievements == null || achievements.size <= 0 ->{
                    baseWorkerCallbackHandler?.onError(tag)
                }
                else -> {
                    updateAchievementsRealm(achievements)
                    lastTimeDone = System.currentTimeMillis()
                    // data cannot be null here, because a null body would have produced a null
                    // array and taken the error branch.
                    baseWorkerCallbackHandler?.onDone(data!!)
                }
            }
        }catch (e:Exception){
            println("$TAG -> Exception: ${e.message}")
            baseWorkerCallbackHandler?.onError(tag, e.message)
        }
    }

    /**
     * Convenience entry point that builds the achievements request for one child; the inherited
     * start does the actual sending.
     */
    fun start(childId: Int){
        println("$TAG -> start tag= $tag")
        val request = RequestHelper.getRequestAchievements(childId)
        start(request)
    }

    /**
     * Upserts achievements and their completion records by id. Stored rows that are missing from
     * the reply are not deleted.
     */
    private fun updateAchievementsRealm(achievements: Array<Achievement.AchievementData>){
        println("$TAG -> updateAchievementsRealm, achievements.size= ${achievements.size}")
        val backgroundRealm = Realm.getDefaultInstance()
        backgroundRealm.executeTransaction { _ ->
            // first get/create - array achievements
            for(achievementD in achievements){
                // An entry whose id is null is skipped completely, including its user and child
                // completion lists nested below.
                val achievementId = achievementD.id?.toInt()
                if(achievementId != null) {
                    val achievement = backgroundRealm
                        .where(Achievement::class.java)
                        .equalTo("id", achievementId)
                        .findFirst()
                    when {
                        achievement == null -> {
                            // A new managed row is created from a fresh Achievement built from the
                            // parsed data.
                            backgroundRealm.copyToRealm(Achievement(achievementD))
                        }
                        else -> {
                            // Each field is written only when it differs from the stored value;
                            // unchanged fields are not touched.
                            if (achievement?.src != achievementD.src) achievement.src =
                                achievementD.src
                            if (achievement?.ghostSrc != achievementD.ghostSrc) achievement.ghostSrc =
                                achievementD.ghostSrc
                            if (achievement?.name != achievementD.name) achievement.name =
                                achievementD.name
                            if (achievement?.type != achievementD.type) achievement.type =
                                achievementD.type
                            if (achievement?.createdAt != achievementD.createdAt) achievement.createdAt =
                                achievementD.createdAt
                            if (achievement?.updatedAt != achievementD.updatedAt) achievement.updatedAt =
                                achievementD.updatedAt
                        }
                    }
                    // remaining details
                    achievementD.userAchievements?.let {
                        // Completion records are matched on their own id, not on the achievement
                        // id, and entries with a null id are ignored.
                        for (wr in it) {
                            if (wr.id != null) {
                                val userAchDetail =
                                    backgroundRealm
                                        .where(UserAchievementCompleted::class.java)
                                        .equalTo("id", wr.id)
                                        .findFirst()
                                if (userAchDetail == null) {
                                    val uacd = wr
                                    // copyToRealm stores a managed copy of the parsed object; the
                                    // parsed object itself stays unmanaged.
                                    backgroundRealm.copyToRealm(uacd)
                                } else {
                                    if (userAchDetail?.userId != wr.userId)
                                        userAchDetail?.userId = wr.userId
                                    if (userAchDetail?.achievementId != wr.achievementId)
                                        userAchDetail?.achievementId = wr.achievementId
                                    if (userAchDetail?.createdAt != wr.createdAt)
                                        userAchDetail?.createdAt = wr.createdAt
                                    if (userAchDetail?.updatedAt != wr.updatedAt)
                                        userAchDetail?.updatedAt = wr.updatedAt
                                }
                            }
                        }
                    }
                    // Same merge as for user completions, but for child completions, keyed on
                    // subuserId instead of userId.
                    achievementD.subuserAchievements?.let {
                        for (wr in it) {
                            if (wr.id != null) {
                                val userAchDetail =
                                    backgroundRealm
                                        .where(ChildAchievementCompleted::class.java)
                                        .equalTo("id", wr.id)
                                        .findFirst()
                                if (userAchDetail == null) {
                                    val uacd = wr
                                    backgroundRealm.copyToRealm(uacd)
                                } else {
                                    if (userAchDetail?.subuserId != wr.subuserId)
                                        userAchDetail?.subuserId = wr.subuserId
                                    if (userAchDetail?.achievementId != wr.achievementId)
                                        userAchDetail?.achievementId = wr.achievementId
                                    if (userAchDetail?.createdAt != wr.createdAt)
                                        userAchDetail?.createdAt = wr.createdAt
                                    if (userAchDetail?.updatedAt != wr.updatedAt)
                                        userAchDetail?.updatedAt = wr.updatedAt
                                }
                            }
                        }
                    }
                }
            }
        }
        // Closing releases this thread's Realm instance; it is reached only if the transaction did
        // not throw.
        backgroundRealm.close()
    }

    companion object{
        /**
         * Passed to the base constructor as the worker's tag and used as the prefix of every log
         * line.
         */
        const val TAG = "AchievementsWorker"
    }
}
