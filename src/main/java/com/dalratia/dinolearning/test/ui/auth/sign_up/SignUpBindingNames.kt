package com.dalratia.dinolearning.test.ui.auth.sign_up

import app.databinding.BaseEditFormBinding
import app.databinding.FormBaseBinding
import app.databinding.LabelImageEditBinding

// The sign-up steps name their input fields by role; the bindings hold them as inputField.
internal val LabelImageEditBinding.emailEditText get() = inputField
internal val BaseEditFormBinding.childNameEditText get() = inputField

// The password step names its views by role; FormBaseBinding holds them under these fields.
internal val FormBaseBinding.continueButton get() = titleText
internal val FormBaseBinding.backButton get() = iconImage
internal val FormBaseBinding.passwordEditText get() = editText
internal val FormBaseBinding.lengthIcon get() = avatar
internal val FormBaseBinding.lowerCaseIcon get() = photo
internal val FormBaseBinding.numberIcon get() = badge
internal val FormBaseBinding.specialIcon get() = flag
internal val FormBaseBinding.upperCaseIcon get() = preview
internal val FormBaseBinding.passwordToggle get() = imageView
