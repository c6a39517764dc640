/*
 * Declares an empty class with no members, supertype or behavior.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

class SelectLanguageProgressReportBottomSheet
