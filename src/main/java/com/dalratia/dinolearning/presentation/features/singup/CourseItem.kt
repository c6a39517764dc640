package com.dalratia.dinolearning.presentation.features.singup

import app.billing.CourseResource

/** One course card of the sign-up grid: the course id and its name and picture, when known. */
data class CourseItem(val id: Int, val resource: CourseResource?)
