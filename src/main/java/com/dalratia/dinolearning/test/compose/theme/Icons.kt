/*
 * Top-level drawable resource IDs that sit outside any object, so they are imported by name from
 * the theme package. Each value is an Int from R, and nothing is loaded until a caller resolves
 * it. Several names point at the same drawable, so replacing one drawable file changes every name
 * that refers to it.
 */
package com.dalratia.dinolearning.test.compose.theme

import com.dalratia.dinolearning.test.R

val PasswordVisibilityIcon: Int = R.drawable.mdi_visibility

val dropdownGreyIcon: Int = R.drawable.dropdown_grey_icon
/**
 * leftArrowIcon and iconLeftArrow on the next line both resolve to left_arrow_icon, so the two
 * names always give the same image.
 */
val leftArrowIcon: Int = R.drawable.left_arrow_icon
val iconLeftArrow: Int = R.drawable.left_arrow_icon
val CheckCircleIcon: Int = R.drawable.check_circle
val calendarIcon: Int = R.drawable.calendar_icon
val calendarColorIcon: Int = R.drawable.calendar_color_icon
val trueTickIcon: Int = R.drawable.true_tick_icon
val printIcon: Int = R.drawable.print_icon
val UsersNavigationIcon: Int = R.drawable.users_navigation_icon
/**
 * The navigation icons, from here through MyProfileNavigationIcon, use their own navigation
 * drawables. These differ from the similarly named icons in DashboardIcons, such as
 * progress_report_icon.
 */
val ProgressReportNavigationIcon: Int =
    R.drawable.progress_report_navigation_icon
val LessonPlanNavigationIcon: Int =
    R.drawable.lesson_plan_navigation_icon
val ReportNavigationIcon: Int = R.drawable.report_navigation_icon
val MySchoolNavigationIcon: Int = R.drawable.myschool_navigation_icon
val MoreNavigationIcon: Int = R.drawable.more_navigation_icon
val MyProfileNavigationIcon: Int = R.drawable.myprofile_navigation_icon
val DarkModeIcon: Int = R.drawable.darkmode_icon
val VibrationIcon: Int = R.drawable.vibration_icon
val HelpCircleIcon: Int = R.drawable.help_circle
val InfoCircleIcon: Int = R.drawable.info_circle
val noSubscriptionIcon: Int = R.drawable.iconoir_no_subscription
val trashMiniIcon: Int = R.drawable.trash_mini_icon
val editMiniIcon: Int = R.drawable.edit_mini_icon
val DownloadIcon: Int = R.drawable.icon_download
val MailIcon: Int = R.drawable.mail_icon
val VideoTutorialsIcon: Int = R.drawable.iconoir_youtube
val teachersIcon: Int = R.drawable.teachers_icon
val HelpSupportIcon: Int =
    R.drawable.help_support_icon
val WebsiteYellowIcon: Int =R.drawable.yellow_website_icon
val AddPurpleIcon: Int = R.drawable.add_purple_icon
val addUserIcon: Int = R.drawable.add_user_icon
val AddTeacherIcon: Int = R.drawable.add_teacher_icon
