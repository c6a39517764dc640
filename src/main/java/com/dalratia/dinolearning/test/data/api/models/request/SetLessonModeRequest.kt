/*
 * Holds an optional lesson-mode flag and an optional subuser id; both may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class SetLessonModeRequest(val lessonMode: Boolean?,val subuserId:Int?)
