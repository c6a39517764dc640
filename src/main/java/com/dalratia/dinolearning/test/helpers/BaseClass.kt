/*
 * Open IOException base that carries a mutable errorMessage, kept apart from the exception's own
 * message.
 */
package com.dalratia.dinolearning.test.helpers

import java.io.IOException

open class BaseClass : IOException {
    var errorMessage: String = ""

    constructor() : super()
    constructor(message: String) : super(message)
}
