/*
 * Holds a child's lesson result: stars, dinosaur, optional video/game/test flags, and progress.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class LessonsCompleteBody(val lessonId: Int,val childId:Int,val childStars:Int,val dinosaurId:Int,val video: Boolean?,val game: Boolean?,val test: Boolean?,val progress: Int)
