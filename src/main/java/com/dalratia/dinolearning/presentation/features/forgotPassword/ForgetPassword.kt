/*
 * Groups three serializable singleton objects, one per forgot-password step, under one sealed
 * class.
 */
package com.dalratia.dinolearning.presentation.features.forgotPassword

import kotlinx.serialization.Serializable

sealed class ForgetPassword{
    @Serializable
    object EnterMail

    @Serializable
    object EnterPassword

    @Serializable
    object EnterOtp
}
