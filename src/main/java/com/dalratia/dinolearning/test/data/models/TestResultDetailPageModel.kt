/*
 * Immutable pair of strings holding a lesson's name and image.
 */
package com.dalratia.dinolearning.test.data.models

data class TestResultDetailPageModel(
    val lessonName : String,
    val lessonImage: String,
)
