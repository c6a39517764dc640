/*
 * Data class holding one message string, with generated equals, hashCode and copy.
 */
package com.dalratia.dinolearning.test.compose.common

data class ApiErrorResponse(
    val clientMessage: String
)
