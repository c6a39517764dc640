package com.dalratia.dinolearning.test.compose.presentation.enums

/** Which content a screen's bottom sheet shows. */
enum class DinoBottomSheetType {
    SelectActivityFilter, WordListContent, TestResult, SelectAvatar, SelectCourse, SelectTeacher, CreateAssignment, EditAssignment
}
