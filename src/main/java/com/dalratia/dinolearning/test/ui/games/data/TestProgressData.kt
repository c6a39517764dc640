/*
 * Immutable holder bundling a game index, a correct-answer count, a list of report requests and a
 * total time, though the list itself stays mutable; @Keep stops the shrinker from removing or
 * renaming it.
 */
package com.dalratia.dinolearning.test.ui.games.data

import androidx.annotation.Keep
import com.dalratia.dinolearning.test.data.api.models.request.GameReportRequest

@Keep
data class TestProgressData(
    val gameIndex: Int,
    val correctAnswers: Int,
    val reports: ArrayList<GameReportRequest>,
    val totalTime: Long
)
