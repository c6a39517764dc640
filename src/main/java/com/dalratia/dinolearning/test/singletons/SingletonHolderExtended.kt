/*
 * Gives the same lazy single instance as SingletonHolder, but the creator takes an argument. Only
 * the argument of the call that builds the instance is used, and later calls get that instance
 * whatever they pass.
 */
package com.dalratia.dinolearning.test.singletons

open class SingletonHolderExtended<out T: Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            println("SingletonHolderExtended -> checkInstance == null")
            // Rechecked under the lock, since a thread that waited may find the instance already
            // built by another. The creator is cleared after its one use.
            val checkInstance2 = instance
            if (checkInstance2 != null) {
                checkInstance2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }

}
