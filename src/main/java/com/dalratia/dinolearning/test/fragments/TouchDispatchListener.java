/*
 * Routes touch events from several screens through one View.OnTouchListener, choosing the handler
 * by the selector fixed at construction and casting target to the type that handler expects.
 * Selectors 0 to 3 return the result of static handlers on four screens. Any other selector treats
 * target as a PressGestureState and tracks repeated taps itself.
 */
package com.dalratia.dinolearning.test.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.dalratia.dinolearning.test.ui.auth.login.LoginActivity;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpCreatePasswordFragment;
import com.dalratia.dinolearning.test.ui.pinAuth.ResetPinFragment;

import gestures.PressGestureState;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final Object target;
    public final int selector;

    public TouchDispatchListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (selector) {
            case 0:
                return FragmentLessonsList.onLessonsTouch((FragmentLessonsList) target, v, event);
            case 1:
                return LoginActivity.onPasswordFieldTouch((LoginActivity) target, v, event);
            case 2:
                return SignUpCreatePasswordFragment.onPasswordTouch((SignUpCreatePasswordFragment) target, v, event);
            case 3:
                return ResetPinFragment.onPasswordTouch((ResetPinFragment) target, v, event);
            default:
                {
                    PressGestureState gestureState = (PressGestureState) target;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A tap counts as a repeat only if it follows the previous one within 300 ms
                        long elapsed = System.currentTimeMillis() - gestureState.lastTapTime;
                        // A negative gap or one above 300 ms clears doubleTap. Every tap leaves
                        // the flag true, so onTap sees true only after a recent tap: taps at 1000
                        // and 1200 ms give a gap of 200 and keep it true.
                        if (elapsed < 0L || elapsed > 300L) {
                            gestureState.doubleTap = false;
                        }
                        gestureState.onTap();
                        gestureState.doubleTap = true;
                        gestureState.lastTapTime = System.currentTimeMillis();
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs.
                    return false;
                }
        }
    }
}
