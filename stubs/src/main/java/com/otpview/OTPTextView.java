// Stand-in for the OTP view library's OTPTextView (com.otpview), not the real library: a row of
// one-digit EditText boxes. The number of boxes is the layout's android:maxLength (4 if unset).
// Typing a digit moves the focus to the next box, clearing a box moves it back.
package com.otpview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OTPTextView extends LinearLayout {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private final List<EditText> boxes = new ArrayList<>();
    private OTPListener otpListener;
    /** Set while setOTP fills the boxes, so that the listener hears of it once, at the end. */
    private boolean filling;

    public OTPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int length = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NAMESPACE, "maxLength", 4);
        for (int i = 0; i < length; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setEms(2);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (filling) {
                        return;
                    }
                    if (s.length() == 1 && index < boxes.size() - 1) {
                        boxes.get(index + 1).requestFocus();
                    } else if (s.length() == 0 && index > 0) {
                        boxes.get(index - 1).requestFocus();
                    }
                    notifyListener();
                }
            });
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            boxes.add(box);
        }
    }

    public void setOtpListener(OTPListener listener) {
        otpListener = listener;
    }

    /** The digits of the boxes, in order. */
    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) {
            otp.append(box.getText());
        }
        return otp.toString();
    }

    /** Puts one character of otp in each box, from the first; boxes past its end are cleared. */
    public void setOTP(String otp) {
        filling = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < otp.length() ? otp.substring(i, i + 1) : "");
        }
        filling = false;
        notifyListener();
    }

    private void notifyListener() {
        if (otpListener == null) {
            return;
        }
        otpListener.onInteractionListener();
        String otp = getOtp();
        if (otp.length() == boxes.size()) {
            otpListener.onOTPComplete(otp);
        }
    }
}
