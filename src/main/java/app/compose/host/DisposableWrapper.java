/*
 * A DisposableEffectResult whose dispose action is chosen by the kind code passed at construction.
 * target is cast to the type that kind expects, so a mismatched pair throws ClassCastException
 * only when dispose runs. Kinds 0 and 1 remove back callbacks, and kind 8 dismisses a dialog host
 * and disposes its composition. Any kind outside 0 to 8 is treated as a ComposeViewHost and
 * removed from its window.
 */
package app.compose.host;

import windows.DialogHost;
import windows.ComposeViewHost;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.text.selection.T_2;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.F0_2;

import app.ui.util.UiSupport;

import effects.ObservableHolder;
import effects.CountedResource;
import effects.ListenerHolder;

public final class DisposableWrapper implements DisposableEffectResult {

    public final int kind;
    public final Object target;

    public DisposableWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((StateBackCallback) target).remove();
                return;
            case 1:
                ((ChannelBackCallback) target).remove();
                return;
            case 2:
                ((BasicTooltipState) target).onDispose();
                return;
            case 3:
                ((ObservableHolder) target).current = null;
                return;
            case 4:
                ((ListenerHolder) target).current = null;
                return;
            case 5:
                CountedResource resource = (CountedResource) target;
                // The count is read once before the loop, so a count of 3 releases exactly three
                // times, even if release changes the count.
                int intValue = resource.count.getIntValue();
                for (int i = 0; i < intValue; i++) {
                    resource.release();
                }
                return;
            case 6:
                ((T_2) target).m();
                return;
            case 7:
                ((F0_2) target).a.invoke();
                return;
            case 8:
                DialogHost dialogHost = (DialogHost) target;
                dialogHost.dismiss();
                dialogHost.composeView.disposeComposition();
                return;
            default:
                ComposeViewHost viewHost = (ComposeViewHost) target;
                // The composition is disposed and the lifecycle owner cleared while the view is
                // still attached. Only then is the view removed synchronously from its window
                // manager.
                viewHost.disposeComposition();
                UiSupport.setViewLifecycleOwner(viewHost, null);
                viewHost.windowManager.removeViewImmediate(viewHost);
                return;
        }
    }
}
