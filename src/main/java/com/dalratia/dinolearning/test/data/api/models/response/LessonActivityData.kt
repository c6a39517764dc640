/*
 * Describes a lesson activity where only id and lessonId are required, and every other field,
 * including the audio, picture and src strings, may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class LessonActivityData(
        val audioSrc: String?,
        val pictureSrc: String?,
        val src: String?,
        val id: Int,
        val lessonId: Int,
        val gameTypeId: Int?,
        val typeId: Int?,
        val order: Int?,
        val name: String?,
        val slug: String?,
        val text: String? ,


)
