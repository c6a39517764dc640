/*
 * Stores a string value under a string id and nullable subuser id, with expiry and removal
 * timings.
 */
package com.dalratia.dinolearning.test.data.gson

data class DBRequestCacheData(
    val stringId: String,
    val subuserId: Int?,
    val expireMs: Long,
    val expireDelayMs: Long,
    val removeMs: Long,
    val removeDelayMs: Long,
    val value: String
)
