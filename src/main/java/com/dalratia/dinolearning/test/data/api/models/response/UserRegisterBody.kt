/*
 * Carries the login and registration fields in one mutable body, usable as both IUserLogin and
 * IUserRegister.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.interfaces.IUserLogin
import com.dalratia.dinolearning.test.data.interfaces.IUserRegister

/**
 * Only email and password must be non-null; os is "Android" unless a caller passes another value.
 */
data class UserRegisterBody(
    override var email: String,
    override var password: String,
    override var pin: String?,
    override var firstName: String?,
    override var lastName: String?,
    override var avatarId: Int?,
    override var os: String = "Android"
) : IUserLogin, IUserRegister
