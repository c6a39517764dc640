/*
 * Installs a composable function as an activity's content. If a ComposeView already sits first in
 * the content frame, it is reused. Otherwise a new one is created, the decor view is given
 * lifecycle, view-model-store and saved-state owners, and the view is set as the content view.
 */
package app.compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import app.ui.util.UiSupport;

import viewtree.ViewTreeStorage;

import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both dimensions.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setActivityContent(ComponentActivity activity, Function2 function) {
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            // A null parent context makes the view run its own root composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent(function);
        } else {
            ComposeView newView = new ComposeView(activity);
            newView.setParentCompositionContext(null);
            newView.setContent(function);
            View decorView = activity.getWindow().getDecorView();
            // Each owner is set only when missing, so owners already on the decor view are not
            // overwritten. All three are in place before setContentView attaches the new view.
            if (UiSupport.findViewLifecycleOwner(decorView) == null) UiSupport.setViewLifecycleOwner(decorView, activity);
            if (ViewTreeStorage.findViewTreeViewModelStoreOwner(decorView) == null) ViewTreeStorage.setViewTreeViewModelStoreOwner(decorView, activity);
            if (ViewTreeStorage.findViewTreeSavedStateRegistryOwner(decorView) == null) ViewTreeStorage.setViewTreeSavedStateRegistryOwner(decorView, activity);
            activity.setContentView(newView, defaultLayoutParams);
        }
    }
}
