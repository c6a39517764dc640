/*
 * Data class pairing a nullable dinoUserId with a nullable token string.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class AndroidCustomerRequest(
    val dinoUserId: Int?,
    val token: String?
)
