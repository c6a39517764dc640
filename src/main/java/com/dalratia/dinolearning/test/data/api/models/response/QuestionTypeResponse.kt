/*
 * Holds a question type's fields and supports Java serialization; name, slug and description may
 * be null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.io.Serializable

data class QuestionTypeResponse(
    val id : Int,
    val name : String? ,
    val slug : String? ,
    val description : String? ,
    val stars : Int )  :Serializable
