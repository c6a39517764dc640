/*
 * Lazily builds one instance of T from the given creator on the first read of inst, using
 * double-checked locking so that concurrent first reads still create it only once.
 */
package com.dalratia.dinolearning.test.singletons

open class SingletonHolder<out T: Any>(creator: () -> T) {

    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    private fun getInstance(): T {
        // Fast path: the volatile read returns an instance that is already published, without
        // taking the lock.
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            println("SingletonHolder -> checkInstance == null")
            // Rechecked under the lock because another thread may have built the instance while
            // this one waited. The creator is then dropped so that whatever it captured can be
            // freed.
            val checkInstance2 = instance
            if (checkInstance2 != null) {
                checkInstance2
            } else {
                val created = creator!!()
                instance = created
                creator = null
                created
            }
        }
    }

    val inst: T get() = getInstance()

}
