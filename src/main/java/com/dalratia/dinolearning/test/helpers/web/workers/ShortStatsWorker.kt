/*
 * Fetches one child's short course statistics over HTTP and stores them as a single Realm record
 * per child and course. start builds the request and hands it to BaseWorker. When a result
 * arrives, onResult parses the JSON reply with Gson, recovers both ids from the request URL and
 * upserts them in one transaction. It then stamps lastTimeDone and notifies the handler with the
 * tag.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker.IBaseWorkerCallbackHandler
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats
import com.google.gson.GsonBuilder
import okhttp3.Request
import io.realm.Realm

class ShortStatsWorker(handler: IBaseWorkerCallbackHandler?, refreshDelay: Long = 0) : BaseWorker(
    OkHttpHelper.getInstance()?.client,
    TAG,
    handler,
    refreshDelay
) {
    override var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler? = handler
    override var refreshDelay: Long = refreshDelay

    companion object {
        const val TAG = "ShortStatsWorker"
        /**
         * Looks up the first record matching both subuserId and courseId and either inserts or
         * patches it; because it creates or changes managed objects, it must run inside a write
         * transaction.
         */
        private fun updateStatsInTransaction(realm: Realm?, subuserId: Int?, courseId: Int?,
                                             newShortStats: ChildCourseStats, transactionRealm: Realm?) {

            // find correct stats in db
            val query = realm!!.where(ChildCourseStats::class.java)
            query.equalTo("subuserId", subuserId)
            query.and()
            query.equalTo("courseId", courseId)
            var dbShortStats = query.findFirst() as ChildCourseStats?

            if (dbShortStats == null) {
                // add the object
                newShortStats.subuserId = subuserId
                newShortStats.courseId = courseId
                // The ids come from the request URL rather than the JSON, so they are set on the
                // parsed object before it is copied in as a new record.
                realm.copyToRealm(newShortStats)
            } else {

                // update results
                newShortStats.let {
                    // Only these four fields are copied, each just when it differs; the stored ids
                    // and any other fields are left as they are.
                    if (dbShortStats.achievements != newShortStats.achievements)
                        dbShortStats.achievements = newShortStats.achievements
                    if (dbShortStats.stars != newShortStats.stars)
                        dbShortStats.stars = newShortStats.stars
                    if (dbShortStats.dinosaurs != newShortStats.dinosaurs)
                        dbShortStats.dinosaurs = newShortStats.dinosaurs
                    if (dbShortStats.progress != newShortStats.progress)
                        dbShortStats.progress = newShortStats.progress
                }
            }
        }
    }

    private fun updateStatsRealm(newShortStats: ChildCourseStats, subuserId: Int?, courseId: Int?) {
        println("ShortStatsWorker -> updateStatsRealm, stats= $newShortStats")
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                ShortStatsWorker.updateStatsInTransaction(realm, subuserId, courseId, newShortStats, transactionRealm)
            }
        } finally {
            // In finally so the instance is closed even if the transaction throws.
            realm.close()
        }
    }

    override fun onResult(resultCode: Int, returnedContent: String?, request: Request?) {
        super.onResult(resultCode, returnedContent, request)
        val gson = GsonBuilder().create()
        // hydrate object
        val stats = gson.fromJson(returnedContent, ChildCourseStats::class.java)
        // A missing query parameter gives null, which is then passed as-is into the lookup.
        val subuserId = request?.url?.queryParameter("subuserId")?.toInt()
        val courseId = request?.url?.queryParameter("courseId")?.toInt()
        updateStatsRealm(stats, subuserId, courseId)
        lastTimeDone = System.currentTimeMillis()
        baseWorkerCallbackHandler?.onDone(tag)
    }

    fun start(childId: Int, courseId: Int) {
        println("ShortStatsWorker -> start tag= $tag")
        val request = RequestHelper.getRequestChildStats(childId, courseId)
        start(request)
    }

}
