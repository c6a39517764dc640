package com.dalratia.dinolearning.test.ui.auth.login

import app.databinding.InputFormBinding

// LoginActivity names the views of activity_login by their roles; InputFormBinding holds them
// under these fields (activity_login places each view in the slot of its role).
internal val InputFormBinding.emailEditText get() = input
internal val InputFormBinding.passwordEditText get() = inputSecond
internal val InputFormBinding.showPasswordButton get() = statusIcon
internal val InputFormBinding.offlineBadge get() = dotText
internal val InputFormBinding.loadingView get() = progress
internal val InputFormBinding.backButton get() = icon
internal val InputFormBinding.helpButton get() = container
internal val InputFormBinding.loginButton get() = hint
internal val InputFormBinding.forgetPasswordButton get() = label
internal val InputFormBinding.classroomLoginButton get() = error
internal val InputFormBinding.signUpButton get() = caption
