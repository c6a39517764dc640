/*
 * Carries a single Boolean flag that tells whether the trial has already been used.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class TrialUsedStatusResponse(
    val trialUsed: Boolean
)
