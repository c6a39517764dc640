package app.ui.buttons;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.F0_2;
import androidx.core.view.J_2;
import androidx.core.view.U_2;

import checks.ParamChecks;

import java.util.WeakHashMap;

/**
 * Copies the view's inset state into keyboardVisible on every global layout pass.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MutableState keyboardVisible;
    public final View view;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.view = view;
        this.keyboardVisible = mutableState;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        ParamChecks.requireParam(view, "$view");
        MutableState state = this.keyboardVisible;
        ParamChecks.requireParam(state, "$keyboardVisible");
        WeakHashMap weakHashMap = U_2.a;
        F0_2 insets = J_2.a(view);
        // Without insets the state is set to false rather than kept, so every pass writes a value.
        state.setValue(insets != null ? insets.a.p(8) : false);
    }
}
