/*
 * Maps teacher and course domain models to the smaller bottom-sheet models, keeping each id
 * unchanged.
 */
@file:JvmName("BottomSheetMapFunctionsKt")

package com.dalratia.dinolearning.test.compose.data.mapFunctions

import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel

/**
 * Joins the names with one space, so firstName "Jo" and lastName "Li" give "Jo Li".
 */
fun TeacherModel.toBottomSheetModel() = TeacherBottomSheetModel(id, "$firstName $lastName")

fun CourseModel.toBottomSheetModel() = CourseBottomSheetModel(id, name)
