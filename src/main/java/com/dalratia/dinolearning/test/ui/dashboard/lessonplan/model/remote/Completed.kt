/*
 * Holds a completion record: a repeat count, progress defaulting to 0, and update time.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

data class Completed(
    val repeat: Int?,
    val progress: Int? = 0,
    val updatedAt: String? = "",
)
