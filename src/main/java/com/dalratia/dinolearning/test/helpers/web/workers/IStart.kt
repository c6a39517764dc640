/*
 * Declares a single no-argument start operation for a worker to implement.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

interface IStart {
    fun start()
}
