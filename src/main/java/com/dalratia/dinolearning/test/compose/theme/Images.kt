/*
 * Top-level drawable resource IDs for images, with the Int type inferred.
 */
package com.dalratia.dinolearning.test.compose.theme

import com.dalratia.dinolearning.test.R

val teacherThumbnailImage = R.drawable.teacher_image

val courseBackgroundCloudImage = R.drawable.course_background_cloud
