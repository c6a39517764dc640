/*
 * Exception thrown as an IOException through BaseClass, created with or without a message.
 */
package com.dalratia.dinolearning.test.helpers

class ApiException : BaseClass {
    constructor() : super()
    constructor (message: String) : super(message)
}
