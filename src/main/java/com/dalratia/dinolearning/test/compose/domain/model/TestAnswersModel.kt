/*
 * An ArrayList of TestAnswersModelItem that adds no members of its own.
 */
package com.dalratia.dinolearning.test.compose.domain.model

class TestAnswersModel : ArrayList<TestAnswersModelItem>()
