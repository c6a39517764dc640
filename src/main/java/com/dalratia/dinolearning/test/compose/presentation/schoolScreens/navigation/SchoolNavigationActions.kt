/*
 * Turns each school-screen request into a route string and hands it to the NavHostController.
 * Routes that take arguments add each id after a slash, in parameter order. Every forward call
 * runs popUpToTop, which reads the current back-stack entry's route before the new destination is
 * pushed. popBackStack is the one call that goes straight to the controller.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation

import androidx.navigation.NavHostController

/**
 * The controller must be the one whose graph registers these routes, because navigating to an
 * unregistered route string makes the navigation library throw IllegalArgumentException.
 */
class SchoolNavigationActions(private val navController: NavHostController) {
    fun navigateToAddTeacherDetail() {
        navController.navigate("add_teacher_detail_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToAddTeacherList() {
        navController.navigate("add_teacher_list_screen") {
            popUpToTop(navController)
        }
    }

    /**
     * Ids are joined as text, so classroomId 7 gives "classroom_detail_screen/7", and -7 gives
     * "classroom_detail_screen/-7" with no check here.
     */
    fun navigateToClassroomDetail(classroomId: Int) {
        navController.navigate("classroom_detail_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToClassroomListNavigation() {
        navController.navigate("classroom_list_navigation_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToClassroomStudentList(classroomId: Int) {
        // The route prefix is add_student_list_screen; it is the string, not the method name, that
        // must match the graph.
        navController.navigate("add_student_list_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToCreateClassroomDetail() {
        navController.navigate("create_classroom_detail_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToCreateStudent(classroomId: Int) {
        navController.navigate("add_student_detail_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToEditClassroomDetail(classroomId: Int) {
        navController.navigate("classroom_detail_edit_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToEditStudent(classroomId: Int, studentId: Int) {
        // Argument order matters: navigateToEditStudent(3, 12) builds
        // "edit_student_detail_screen/3/12", so swapping the ids puts the student id in the
        // classroom slot.
        navController.navigate("edit_student_detail_screen/" + classroomId + "/" + studentId) {
            popUpToTop(navController)
        }
    }

    fun navigateToEditTeacher() {
        navController.navigate("edit_teacher_detail_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToGradeBookNavigation(schoolId: Int, classroomId: Int, studentId: Int) {
        // Ids go in school, classroom, student order, so (1, 4, 9) gives
        // "grade_book_navigation_screen/1/4/9".
        navController.navigate(
            "grade_book_navigation_screen/" + schoolId + "/" +
                    classroomId + "/" + studentId
        ) {
            // popUpToTop is called with inclusive left false, so the entry being left stays below
            // the new one; when there is no current entry, no popUpTo is set.
            popUpToTop(navController)
        }
    }

    fun navigateToLessonPlanNavigation(classroomId: Int) {
        navController.navigate("lesson_plan_navigation_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToMyProfileNavigation() {
        navController.navigate("my_profile_navigation_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToMySchoolNavigation() {
        navController.navigate("my_school_navigation_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToProgressReportNavigation(schoolId: Int, classroomId: Int, studentId: Int) {
        // Same three-id order as the grade book route; (2, 5, 8) gives
        // "progress_report_navigation_screen/2/5/8".
        navController.navigate(
            "progress_report_navigation_screen/" + schoolId + "/" +
                    classroomId + "/" + studentId
        ) {
            popUpToTop(navController)
        }
    }

    fun navigateToSelectClassroomGradeBookNavigation() {
        navController.navigate("select_classroom_grade_book_navigation_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToSelectClassroomLessonPlanNavigation() {
        navController.navigate("select_classroom_lesson_plan_navigation_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToSelectClassroomProgressReportNavigation() {
        navController.navigate("select_classroom_progress_report_navigation_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToSelectStudentGradeBookNavigation(classroomId: Int) {
        navController.navigate("select_student_grade_book_navigation_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToSelectStudentProgressReportNavigation(classroomId: Int) {
        navController.navigate("select_student_progress_report_navigation_screen/" + classroomId) {
            popUpToTop(navController)
        }
    }

    fun navigateToTeachersNavigation() {
        navController.navigate("teachers_navigation_screen") {
            popUpToTop(navController)
        }
    }

    /**
     * The controller's Boolean result is dropped, so callers can't tell when nothing was popped.
     */
    fun popBackStack() {
        navController.popBackStack()
    }
}
