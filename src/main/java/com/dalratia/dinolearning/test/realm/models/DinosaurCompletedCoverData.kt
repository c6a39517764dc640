/*
 * Wraps one DinosaurCompleted under the key subuser_dinosaurs; DinosaurData.completed holds an
 * array of these.
 */
package com.dalratia.dinolearning.test.realm.models

data class DinosaurCompletedCoverData(
    val subuser_dinosaurs: DinosaurCompleted? = null
)
