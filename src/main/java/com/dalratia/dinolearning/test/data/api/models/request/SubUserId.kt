/*
 * Wraps a single integer id in an immutable data class for requests.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class SubUserId (
    val id: Int,
)
