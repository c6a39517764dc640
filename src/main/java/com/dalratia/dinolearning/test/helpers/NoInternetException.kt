/*
 * Open class extending BaseClass, built with or without a message.
 */
package com.dalratia.dinolearning.test.helpers

open class NoInternetException : BaseClass{
    constructor() : super()
    constructor(message: String) : super(message)
}
