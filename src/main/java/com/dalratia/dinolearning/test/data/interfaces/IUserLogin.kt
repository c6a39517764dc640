/*
 * Login fields, where email, password and os are all mutable non-null strings implementers must
 * supply.
 */
package com.dalratia.dinolearning.test.data.interfaces

interface IUserLogin {
    var email: String
    var password: String
    var os: String
}
