package com.dalratia.dinolearning.test.ui.auth.forget_password

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

// The form ForgetPasswordActivity calls (bindButton =, bindLabel =); hands on to the app's helpers.
internal fun activeButton(context: Context, bindButton: FrameLayout, bindLabel: TextView) =
    com.dalratia.dinolearning.test.helpers.activeButton(context, bindButton, bindLabel)

internal fun disableButton(context: Context, bindButton: FrameLayout, bindLabel: TextView) =
    com.dalratia.dinolearning.test.helpers.disableButton(context, bindButton, bindLabel)
