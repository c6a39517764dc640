/*
 * Back callback that reads its action from a Compose state at each press, so whichever Function0
 * the state holds at that moment runs, without registering the callback again.
 */
package app.compose.host;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateBackCallback extends OnBackPressedCallback {
    public final State onBackAction;

    public StateBackCallback(boolean enabled, MutableState state) {
        super(enabled);
        onBackAction = state;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) onBackAction.getValue()).invoke();
    }
}
