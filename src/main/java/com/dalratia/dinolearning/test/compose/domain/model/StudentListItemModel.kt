/*
 * Holds one student list row with name, id, code, asmt as a Double and rank; each field has a
 * default, so a row can be built with no arguments.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class StudentListItemModel(
    val studentName: String = "Alex Example",
    val studentId: Int = 123123,
    val code: String = "1290",
    val asmt: Double = 47.0,
    val rank: Int = 0,
)
