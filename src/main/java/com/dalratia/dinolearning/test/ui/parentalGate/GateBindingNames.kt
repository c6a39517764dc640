package com.dalratia.dinolearning.test.ui.parentalGate

import app.databinding.AbstractOtpBinding

// ParentalGateActivity names the verify button (a frame) and its label by their roles;
// AbstractOtpBinding holds the same views (ids frame and message text) under these fields.
internal val AbstractOtpBinding.btnVerifyCode get() = containerFrame
internal val AbstractOtpBinding.twVerifyCode get() = errorText
