/*
 * Streams the force-update settings from the Firebase realtime database as a Flow. Each collection
 * registers its own listener on the node, sends every snapshot as ForceUpdateData and removes the
 * listener when the collector stops.
 */
package com.dalratia.dinolearning.domain.usecases.forceupdate

import com.dalratia.dinolearning.core.di.IoDispatcher
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/** The remote "forceUpdate" node: builds numbered above [buildNumber] are required when [enable]. */
data class ForceUpdateData(
    val enable: Boolean = false,
    val buildNumber: Int = 0
)

/**
 * Follows the realtime database node "forceUpdate"; an empty node means no update is required.
 */
class ForceUpdateUseCase @Inject constructor(
    private val database: FirebaseDatabase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<ForceUpdateData> = callbackFlow {
        val reference = database.getReference(NODE)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing or empty node reads as null and falls back to ForceUpdateData(), that
                // is enable = false and buildNumber = 0.
                trySend(snapshot.getValue(ForceUpdateData::class.java) ?: ForceUpdateData())
            }

            override fun onCancelled(error: DatabaseError) {
                // Closing with the exception makes collectors of the flow see it as a failure.
                close(error.toException())
            }
        }
        reference.addValueEventListener(listener)
        // Suspends until the collector cancels. The listener is then removed, so a finished
        // collection leaves no live listener on the node.
        awaitClose { reference.removeEventListener(listener) }
    }.flowOn(dispatcher)

    companion object {
        const val NODE = "forceUpdate"
    }
}
