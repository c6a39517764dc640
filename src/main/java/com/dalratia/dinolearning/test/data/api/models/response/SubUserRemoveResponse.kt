/*
 * Wraps the single non-null Int returned in removedSubuser after a removal.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubUserRemoveResponse(
    val removedSubuser: Int
)
