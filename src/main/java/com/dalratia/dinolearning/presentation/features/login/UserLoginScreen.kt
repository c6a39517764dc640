/*
 * Fieldless serializable singleton that carries no data beyond its type.
 */
package com.dalratia.dinolearning.presentation.features.login

import kotlinx.serialization.Serializable

@Serializable
object UserLoginScreen
