/*
 * Declares a serializable singleton with no properties, visible only inside its module.
 */
package com.dalratia.dinolearning.presentation.features.singup

import kotlinx.serialization.Serializable

@Serializable
internal data object Signup
