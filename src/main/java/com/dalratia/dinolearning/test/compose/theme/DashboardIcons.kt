/*
 * Nests drawable IDs under DashboardIcons.Student, so the icons of a student dashboard are
 * referenced by their role. Each value is an Int ID from the generated R class.
 */
package com.dalratia.dinolearning.test.compose.theme

import com.dalratia.dinolearning.test.R

object DashboardIcons {
    object Student {
        /**
         * This is the same resource as WebsiteYellowIcon in Icons.kt. CalendarIcon and ContactIcon
         * also share resources there, with calendarIcon and HelpSupportIcon.
         */
        val WebsiteIcon: Int = R.drawable.yellow_website_icon
        val CalendarIcon: Int = R.drawable.calendar_icon
        val MoreIcon: Int = R.drawable.more_icon
        val SchoolReportIcon: Int = R.drawable.school_reports_icon
        val LessonPlanIcon: Int = R.drawable.lesson_plans_icon
        val MapIcon: Int = R.drawable.map_icon
        val SettingsIcon: Int = R.drawable.settings_icon
        val ContactIcon: Int = R.drawable.help_support_icon
        val BlogIcon: Int = R.drawable.blog_icon
        val AssignmentsIcon: Int = R.drawable.assignments_icon
        val ProgressReportIcon: Int = R.drawable.progress_report_icon
        val LogoutIcon: Int = R.drawable.logout_icon
        val TestReportPurpleIcon: Int = R.drawable.test_report_purple_icon
    }
}
