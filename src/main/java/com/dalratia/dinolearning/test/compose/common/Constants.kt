/*
 * Groups string constants in nested objects: route names under Destination, request paths under
 * Endpoints split by role, and two absolute web addresses under Links. Every member is a
 * compile-time constant except isVibrationEnable, which is one mutable flag for the whole process.
 * Path values with braces hold named placeholders that a caller must replace before a request is
 * made. No member reads or checks another, so a value written in two places must be edited in
 * both.
 */
package com.dalratia.dinolearning.test.compose.common

object Constants {
    /**
     * Every reader of Constants shares this flag, so a change is seen everywhere at once; nothing
     * here stores it, and it starts as true when the object first loads.
     */
    var isVibrationEnable = true
    object Destination {
        object Student {
            const val MY_GRADES = "student_my_grades_screen"
            const val MY_PROGRESS = "student_my_progress_screen"
            const val LESSON_PLAN = "student_lesson_plan_screen"
            const val MY_PROFILE = "student_my_profile_screen"
            /**
             * This value has no student_ prefix, unlike the other five values in Student.
             */
            const val SETTINGS = "settings_screen"
            const val ASSIGNMENTS = "student_assignments_screen"
        }

        object School {
            const val MY_SCHOOL_NAVIGATION = "my_school_navigation_screen"
            const val TEACHERS_NAVIGATION = "teachers_navigation_screen"
            const val CLASSROOM_LIST_NAVIGATION = "classroom_list_navigation_screen"
            const val CLASSROOM_DETAIL = "classroom_detail_screen"
            const val CREATE_CLASSROOM_DETAIL = "create_classroom_detail_screen"
            const val EDIT_CLASSROOM_DETAIL = "classroom_detail_edit_screen"
            /**
             * The string says add_student_list while the name says classroom student list; any
             * code that compares routes sees only the string.
             */
            const val CLASSROOM_STUDENT_LIST = "add_student_list_screen"
            const val ADD_TEACHER_LIST = "add_teacher_list_screen"
            const val CREATE_TEACHER = "add_teacher_detail_screen"
            const val EDIT_TEACHER = "edit_teacher_detail_screen"
            const val CREATE_STUDENT = "add_student_detail_screen"
            const val EDIT_STUDENT = "edit_student_detail_screen"
            const val GRADE_BOOK_NAVIGATION = "grade_book_navigation_screen"
            const val SELECT_CLASSROOM_GRADE_BOOK_NAVIGATION =
                "select_classroom_grade_book_navigation_screen"
            const val SELECT_STUDENT_GRADE_BOOK_NAVIGATION =
                "select_student_grade_book_navigation_screen"
            const val PROGRESS_REPORT_NAVIGATION = "progress_report_navigation_screen"
            const val SELECT_CLASSROOM_PROGRESS_REPORT_NAVIGATION =
                "select_classroom_progress_report_navigation_screen"
            const val LESSON_PLAN_NAVIGATION = "lesson_plan_navigation_screen"

            const val SELECT_CLASSROOM_LESSON_PLAN_NAVIGATION =
                "select_classroom_lesson_plan_navigation_screen"

            const val SELECT_STUDENT_PROGRESS_REPORT_NAVIGATION =
                "select_student_progress_report_navigation_screen"


        }
    }

    /**
     * Some paths here are relative, such as auth/register, and others start with a slash; under
     * standard URL resolution a leading slash replaces the base URL's path, while a relative one
     * is added after the base's last slash.
     */
    object Endpoints {
        object Auth {
            const val SIGNUP = "auth/register"
            const val LOGIN = "/auth/login"
            const val GET_ALL_COURSE = "course/get/active"
            const val SEND_OTP_TO_MAIL = "/auth/restore/password"
            const val CHECK_OTP_CODE = "/auth/checkResetPasswordCode"
            const val NEW_PASSWORD = "/auth/check/password"
        }

        object Common {
            /**
             * This is the same text as School.GET_CLASSROOMS; replacing {schoolId} with 7 gives
             * /schools/7/classrooms.
             */
            const val GET_COURSES = "/schools/{schoolId}/classrooms"
            const val GET_USER_DATA = "/user/get"
            const val UPDATE_USER_DATA = "/user/edit"
            const val UPDATE_USER_PASSWORD = "/user/edit/password"
            const val GET_AVATARS = "/thumbnails/all"
            const val GET_TEST_REPORT_DETAIL =
                "/log/parents/subuser/{subuserId}/testReport/{reportId}"
        }

        object School {
            /**
             * These four repeat the Auth values text for text, but they are separate constants, so
             * editing one copy leaves the other unchanged.
             */
            const val GET_ALL_COURSE = "course/get/active"
            const val SEND_OTP_TO_MAIL = "/auth/restore/password"
            const val CHECK_OTP_CODE = "/auth/checkResetPasswordCode"
            const val NEW_PASSWORD = "/auth/check/password"

            const val GET_CLASSROOMS = "/schools/{schoolId}/classrooms"
            const val GET_CLASSROOM_DETAIL = "/schools/{schoolId}/classrooms/{classroomId}"
            const val GET_STUDENTS = "/schools/{schoolId}/classrooms/{classroomId}/students"
            /**
             * Each of the three placeholders, schoolId, classroomId and studentId, must be given a
             * value.
             */
            const val GET_STUDENT_DETAIL =
                "/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}"
            const val EDIT_TEACHERS = "/schools/{schoolId}/teachers/{teacherId}"
            const val GET_TEACHERS = "/schools/{schoolId}/teachers"
            const val GET_CLASSROOM_PDF =
                "/schools/{schoolId}/classrooms/{classroomId}/printStudentList"

            /**
             * These two differ from the student detail path only by the /log prefix and their last
             * segment.
             */
            const val GET_STUDENT_TIME_LOGS =
                "/log/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/timeLogs"
            const val GET_STUDENT_TEST_REPORT =
                "/log/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/testReports"

            /**
             * This path has no placeholders, and Student.GET_LESSON_PLAN holds the same text.
             */
            const val GET_LESSON_PLAN = "/course/units"
            const val CREATE_ASSIGNMENT =
                "/schools/{schoolId}/classrooms/{classroomId}/assignments"
            const val EDIT_ASSIGNMENT =
                "/schools/{schoolId}/classrooms/{classroomId}/assignments/{assignmentId}"
        }

        object Student {
            /**
             * These three paths need no ids, unlike the assignment and grade paths below, which
             * need school, classroom and student values.
             */
            const val GET_CURRENT_STUDENT = "/schools/currentStudent"
            const val GET_PERSONAL_STATISTICS = "/subuser/statistics/personal"
            const val GET_STUDENT_PRACTICE_TIME = "/log/get"
            const val GET_LESSON_PLAN = "/course/units"
            const val GET_STUDENT_ASSIGNMENTS =
                "/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/assignments"
            const val GET_STUDENT_GRADE =
                "/schools/{schoolId}/classrooms/{classroomId}/students/{studentId}/grades"
            const val GET_LESSON_WORD_LIST = "/course/lessons/wordsList"
            const val GET_STUDENT_TEST_REPORTS = "/log/parents/subuser/latestTestReports"
        }
    }

    /**
     * These are full addresses with scheme and host, so unlike Endpoints they do not depend on any
     * base URL.
     */
    object Links {
        const val TERM_AND_CONDITION_LINK = "https://www.learning-app.example/terms-and-conditions/"
        const val PRIVACY_POLICY_LINK = "https://www.learning-app.example/privacy-policy/"

    }


}
