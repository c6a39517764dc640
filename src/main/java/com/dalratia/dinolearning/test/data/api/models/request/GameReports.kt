/*
 * Bundles a list of game reports for one lesson and subuser, together with a progress value.
 */
package com.dalratia.dinolearning.test.data.api.models.request

import java.util.ArrayList

data class GameReports(
    val reports: ArrayList<GameReportRequest>,
    val lessonId: Int,
    val subuserId: Int,
    val progress: Int)
