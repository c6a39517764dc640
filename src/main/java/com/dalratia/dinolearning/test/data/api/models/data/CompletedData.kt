package com.dalratia.dinolearning.test.data.api.models.data

data class CompletedData(
        val childId: Int,
        var video: Boolean?,
        var game: Boolean?,
        var test: Boolean?,
        var progress: Int?
) {
    // Counts completed parts; a completed test counts as all three.
    fun getAverageProgress(): Int {
        // Null flags count as not done, so the result runs 0 to 3; video and game alone give 2.
        var count = if (video == true) 1 else 0
        if (game == true) count++
        if (test == true) count = 3
        return count
    }
}
