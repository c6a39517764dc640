/*
 * Holds one question of a lesson, given only by src.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

/**
 * Lesson keeps these in the list named questions.
 */
data class Question(
    val src: String
)
