/*
 * Pairs an email with a lang value for a forgotten-password request; neither may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class ForgetPasswordReq(
    var email :String,
    var lang : String
)
