package com.dalratia.dinolearning.test.ui.pinAuth

import app.databinding.OtpBaseBinding
import app.databinding.OtpInputBinding

// EnterPinFragment and ResetPinFragment name the verify button (a frame) and its label by their
// roles; the bindings hold the same views (ids frame and message text) under these fields.
internal val OtpBaseBinding.btnVerifyCode get() = mContainer
internal val OtpBaseBinding.twVerifyCode get() = mSubtitle
internal val OtpInputBinding.btnVerifyCode get() = frame
internal val OtpInputBinding.twVerifyCode get() = messageText
