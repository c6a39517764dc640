/*
 * Holds mutable access and refresh tokens plus a nullable error, which can be read through
 * IErrorData.
 */
package com.dalratia.dinolearning.test.data.api.models.request

import com.dalratia.dinolearning.test.data.interfaces.IErrorData

data class TokensData(
    var accessToken: String,
    var refreshToken: String,
    override var error: String?
) : IErrorData
