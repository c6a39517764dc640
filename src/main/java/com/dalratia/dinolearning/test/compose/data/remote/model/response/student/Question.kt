/*
 * Wraps one src string; data-class equality compares only that value.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Question(
    val src: String
)
