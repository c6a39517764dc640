// Stand-in for the OTP view library's OTPListener (com.otpview), not the real library.
package com.otpview;

public interface OTPListener {
    /** After each change of the typed code. */
    void onInteractionListener();

    /** After a change that leaves every box filled. */
    void onOTPComplete(String otp);
}
