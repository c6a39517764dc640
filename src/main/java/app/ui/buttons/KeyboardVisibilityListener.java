/*
 * On each global layout pass of the view tree, writes into a Compose MutableState whether the
 * input method (IME) inset is visible in the root window insets of the stored view.
 */
package app.ui.buttons;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(view, "$view");
        MutableState state = this.keyboardVisible;
        Intrinsics.checkNotNullParameter(state, "$keyboardVisible");
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // When no root insets are available, the state is set to false rather than keeping its old
        // value.
        state.setValue(insets != null ? insets.isVisible(WindowInsetsCompat.Type.ime()) : false);
    }
}
