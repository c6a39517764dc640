/*
 * A field-less singleton marked so that kotlinx.serialization can encode and decode it.
 */
package com.dalratia.dinolearning.presentation.features.welcome

import kotlinx.serialization.Serializable

@Serializable
object Welcome
