package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.Assignment

// Modelo para mostrar actividades con imagen
data class ClassroomLessonPlanChildItem(
    val id: Int,
    val name: String,
    val type: Int,
    val image:String = "",
    val date: String,
    val assignment: Assignment?
)
