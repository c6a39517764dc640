/*
 * Serializable singleton without fields, identified by its type alone.
 */
package com.dalratia.dinolearning.presentation.features.login

import kotlinx.serialization.Serializable

@Serializable
object StudentLogin
