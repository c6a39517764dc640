/*
 * Declares how a worker abandons its current request or releases itself.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

interface ICancelRecycle {
    fun cancel()
    fun recycle()
}
