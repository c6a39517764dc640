/*
 * Wraps a single question as the element type of TestAnswersModel's list.
 */
package com.dalratia.dinolearning.test.data.models

data class TestAnswersModelItem(
    val question: Question
)
