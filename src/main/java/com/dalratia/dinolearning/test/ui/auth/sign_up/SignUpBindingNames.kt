package com.dalratia.dinolearning.test.ui.auth.sign_up

import app.databinding.BaseEditFormBinding
import app.databinding.LabelImageEditBinding

// The sign-up steps name their input fields by role; the bindings hold them as inputField.
internal val LabelImageEditBinding.emailEditText get() = inputField
internal val BaseEditFormBinding.childNameEditText get() = inputField
