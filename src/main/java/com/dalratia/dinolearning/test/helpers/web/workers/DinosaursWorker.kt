/*
 * Fetches the dinosaur list for one child and mirrors it into the default Realm. start(childId)
 * builds the request and hands it to the inherited start. The response comes back through
 * onResult, which parses a JSON array of DinosaurData and upserts it in one transaction. It then
 * reports onDone, or onError when the result is empty, null or fails. Each dinosaur is matched by
 * id and each nested completion record by its subuserId and dinosaurId pair, so a repeated refresh
 * updates the existing rows.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker.IBaseWorkerCallbackHandler
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import com.dalratia.dinolearning.test.realm.models.DinosaurCompleted
import com.dalratia.dinolearning.test.realm.models.DinosaurCompletedCoverData
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.Request

class DinosaursWorker(
    override var baseWorkerCallbackHandler: IBaseWorkerCallbackHandler?,
    override var refreshDelay: Long = 0) :
    BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, refreshDelay)
{
    companion object {
        const val TAG = "DinosaursWorker"
    }

    /**
     * Opens its own Realm instance and closes it in the finally block; the two local helpers
     * capture that instance, so they may only run inside the transaction below.
     */
    private fun updateDinosaursRealm(dinosaurs: Array<Dinosaur.DinosaurData>) {
        println("$TAG -> updateDinosaursRealm, dinosaurs.size= ${dinosaurs.size}")

        val r = Realm.getDefaultInstance()

        // Entries whose subuser_dinosaurs is null are skipped; a record with no stored match is
        // copied in as is, while an existing one only has its two timestamps refreshed.
        fun updateCompletedDinosaurs(completedDinosaurs : Array<DinosaurCompletedCoverData>)
        {
            for (completedDinosaursCoverData in completedDinosaurs) {
                if (completedDinosaursCoverData.subuser_dinosaurs == null) {
                    continue
                }

                val completedDinosaurData = completedDinosaursCoverData.subuser_dinosaurs!!

                // RealmQuery methods return the same query object, so these separate statements
                // build one query meaning subuserId = x and dinosaurId = y.
                val realmCompletedDinosaurs = r.where(DinosaurCompleted::class.java)
                realmCompletedDinosaurs.equalTo("subuserId", completedDinosaurData.subuserId)
                realmCompletedDinosaurs.and()
                realmCompletedDinosaurs.equalTo("dinosaurId", completedDinosaurData.dinosaurId)
                val realmCompletedDinosaur = realmCompletedDinosaurs.findFirst()

                if (realmCompletedDinosaur == null) {
                    r.copyToRealm(completedDinosaurData)
                } else {
                    if (realmCompletedDinosaur.createdAt != completedDinosaurData.createdAt)
                        realmCompletedDinosaur.createdAt = completedDinosaurData.createdAt

                    if (realmCompletedDinosaur.updatedAt != completedDinosaurData.updatedAt)
                        realmCompletedDinosaur.updatedAt = completedDinosaurData.updatedAt
                }
            }
        }

        // Copies picture, name, description, createdAt and updatedAt onto the managed object,
        // assigning each field only when it differs.
        fun updateDinosaur(dinosaur: Dinosaur, dinosaurData : Dinosaur.DinosaurData)
        {
            if (dinosaur.picture != dinosaurData.picture)
                dinosaur.picture = dinosaurData.picture

            if (dinosaur.name != dinosaurData.name)
                dinosaur.name = dinosaurData.name

            if (dinosaur.description != dinosaurData.description)
                dinosaur.description = dinosaurData.description

            if (dinosaur.createdAt != dinosaurData.createdAt)
                dinosaur.createdAt = dinosaurData.createdAt

            if (dinosaur.updatedAt != dinosaurData.updatedAt)
                dinosaur.updatedAt = dinosaurData.updatedAt
        }

        try {
        r.executeTransaction {
            for (dinoData in dinosaurs) {
                // A record without an id is skipped entirely, along with its completed list; the
                // lookup compares against id.toInt().
                dinoData.id?.let { id ->
                    val dinoInDb = r.where(Dinosaur::class.java).equalTo("id", id.toInt()).findFirst()

                    if (dinoInDb == null) {
                        r.copyToRealm(Dinosaur(dinoData))
                    } else {
                        updateDinosaur(dinoInDb, dinoData)
                    }

                    //In Dinosaur data, there is also the completed dinosaurs special table
                    if (dinoData.completed != null)
                        updateCompletedDinosaurs(dinoData.completed!!)
                }
            }
        }

        } finally {
            // Closes the instance opened at the top once the transaction has returned or thrown.
            r.close()
        }


    }


    override fun onResult(code: Int, data: String?, request: Request?) {
        super.onResult(code, data, request)

        try {
            // Gson returns null for null input, which lands in the error branch, while malformed
            // JSON throws and is reported with its message. A Realm failure also reaches the
            // catch, because executeTransaction cancels and rethrows, so lastTimeDone stays
            // unchanged.
            val arrayDinosaurData = GsonBuilder().create().fromJson(data, Array<Dinosaur.DinosaurData>::class.java)
            if (arrayDinosaurData != null && arrayDinosaurData.size > 0) {
                updateDinosaursRealm(arrayDinosaurData)
                lastTimeDone = System.currentTimeMillis()
                baseWorkerCallbackHandler?.onDone(tag)
            } else {
                baseWorkerCallbackHandler?.onError(tag)
            }
        } catch(e : Exception) {
            //error occured during parse
            println("$TAG -> Exception: ${e.message}")
            baseWorkerCallbackHandler?.onError(tag, e.message)
        }
    }

    fun start(childId: Int) {
        println("$TAG -> start tag= $tag")
        start(RequestHelper.getRequestDinosaurs(childId))
    }
}
