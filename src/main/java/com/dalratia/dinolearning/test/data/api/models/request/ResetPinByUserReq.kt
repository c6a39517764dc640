/*
 * Holds a new PIN and a password string, and either of them may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class ResetPinByUserReq(val newPin: String?,
                             val password: String?)
