/*
 * Wraps a single Question as one entry in a TestAnswersModel list.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class TestAnswersModelItem(
        val question: Question,
)
