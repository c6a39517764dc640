/*
 * Exposes one mutable, nullable error string for implementing types to carry.
 */
package com.dalratia.dinolearning.test.data.interfaces

interface IErrorData {
    var error: String?
}
