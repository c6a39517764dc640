/*
 * Holds email, password, and OS strings as mutable vars for a login request.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class LoginRequest(
    var email: String,
    var password: String,
    var os: String
)
