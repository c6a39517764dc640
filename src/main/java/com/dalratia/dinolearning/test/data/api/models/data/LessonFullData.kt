/*
 * Repeats the lesson fields found in LessonData and adds nullable lists of video, game and test
 * activities plus the lesson's dinosaur; it holds data only.
 */
package com.dalratia.dinolearning.test.data.api.models.data

import com.dalratia.dinolearning.test.data.api.models.response.DinoResponse
import com.dalratia.dinolearning.test.data.api.models.response.LessonActivityData

data class LessonFullData(

     var id:Int,
     var dinosaurId:Int?,
     var name:String?,
     var slug:String?,
     var order: Int,
     var isFree: Boolean,
     var completed: CompletedData?,
     val videos: ArrayList<LessonActivityData>?,
     val games:ArrayList<LessonActivityData>?,
     val tests: ArrayList<LessonActivityData>?,
     val dinosaur: DinoResponse?
)
